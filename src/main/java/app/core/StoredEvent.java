package app.core;

public class StoredEvent {
}
