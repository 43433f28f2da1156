package app.core;

public class EventBus {
}
