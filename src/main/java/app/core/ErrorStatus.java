package app.core;

import java.util.EnumMap;
import java.util.Map;

/** How often each kind of error happened. */
public class ErrorStatus {
    public final Map<ErrorKind, Integer> counts = new EnumMap<>(ErrorKind.class);

    public synchronized void record(ErrorKind kind) {
        counts.merge(kind, 1, Integer::sum);
    }
}
