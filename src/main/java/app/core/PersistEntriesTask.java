package app.core;

public class PersistEntriesTask {
}
