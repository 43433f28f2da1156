package app.core;

public class StartEvent {
}
