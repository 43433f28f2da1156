package app.core;

public enum EventType {
    CALLBACK,
    VALUE
    ;

    /** The key a record writes its type under. */
    public String getKey() {
        return name();
    }
}
