package app.core;

public class StoredEvent {
    public static boolean flag;
}
