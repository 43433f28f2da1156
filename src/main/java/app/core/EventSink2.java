package app.core;

public class EventSink2 {
}
