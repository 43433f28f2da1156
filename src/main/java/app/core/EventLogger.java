package app.core;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** Keeps the calls made on an object (name, checksum of its state, arguments), to replay them. */
public class EventLogger {
    // blanked table
    public static final String[] strings = new String[1];

    static {
        Arrays.fill(strings, "");
    }

    /** One logged call. */
    public static class Entry {
        public final String name;
        public final long checksum;
        public final Object[] args;

        public Entry(String name, long checksum, Object[] args) {
            this.name = name;
            this.checksum = checksum;
            this.args = args;
        }
    }

    public final Object target;
    public final TaskExecutor transport;
    public final String name;
    public final Map<String, Method> methods;
    public final List<Entry> entries = new ArrayList<>();
    public long lastChecksum;

    public EventLogger(Object target, TaskExecutor transport, String name, Map<String, Method> methods, Object extra) {
        this.target = target;
        this.transport = transport;
        this.name = name;
        this.methods = methods;
    }

    public synchronized void logEvent(String method, long checksum, Object... args) {
        entries.add(new Entry(method, checksum, args));
        lastChecksum = checksum;
    }

    public void logEventBuffered(String method, long checksum, Object... args) {
        logEvent(method, checksum, args);
    }

    public synchronized void recordDuration(long checksum) {
        lastChecksum = checksum;
    }
}
