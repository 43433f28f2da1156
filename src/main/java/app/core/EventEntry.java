package app.core;

public class EventEntry {
}
