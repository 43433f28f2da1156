package app.core;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** The records made so far, by the label they were made under. */
public class RecordTracker {
    public static final Map<String, List<Object>> records = new ConcurrentHashMap<>();

    public static void track(String label, Object record) {
        records.computeIfAbsent(label, k -> new CopyOnWriteArrayList<>()).add(record);
    }
}
