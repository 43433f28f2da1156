package app.core;

public class EventTarget {
}
