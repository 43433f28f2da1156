package app.core;

public class TransitionTask {
}
