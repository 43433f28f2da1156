package app.core;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;

/**
 * One component's channel through a TaskExecutor: its calls go on through the executor's messenger
 * bridge; handlers are the component's methods that calls coming back are handed to, by name.
 */
public class EventLogger {
    // blanked table
    public static final String[] strings = new String[1];

    static {
        Arrays.fill(strings, "");
    }

    public final Lifecycle owner;
    public final TaskExecutor transport;
    public final String name;
    public final Map<String, Method> handlers;
    public final Object options;

    public EventLogger(Lifecycle owner, TaskExecutor transport, String name, Map<String, Method> handlers, Object options) {
        this.owner = owner;
        this.transport = transport;
        this.name = name;
        this.handlers = handlers;
        this.options = options;
    }

    /** Sends a call on: the bridge takes its name and version. */
    public void logEvent(String event, long version, Object... args) {
        transport.clock.logEvent(event, version);
    }

    /** Sends the owner's new checksum on, under the channel's name. */
    public void recordDuration(long checksum) {
        transport.clock.logEvent(name, checksum);
    }
}
