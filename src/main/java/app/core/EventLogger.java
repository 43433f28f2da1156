package app.core;

public class EventLogger {
}
