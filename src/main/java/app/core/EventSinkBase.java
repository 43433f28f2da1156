package app.core;

public class EventSinkBase {
    public volatile boolean closed;

    /** Takes no more events. */
    public void shutdown() {
        closed = true;
    }
}
