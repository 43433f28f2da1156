package app.core;

public enum EventType {
    CALLBACK,
    VALUE
}
