package app.core;

public class EventType {
}
