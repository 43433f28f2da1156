package app.core;

public class ActionSink {
}
