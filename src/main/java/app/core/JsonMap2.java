package app.core;

/** A thread dump as the watchdog sends it: the kind of stall and the stacks. */
public class JsonMap2 {
    public final PollingThread source;
    public final String eventType;
    public final String threads;

    public JsonMap2(PollingThread source, String eventType, String threads) {
        this.source = source;
        this.eventType = eventType;
        this.threads = threads;
    }

    @Override
    public String toString() {
        return eventType + threads;
    }
}
