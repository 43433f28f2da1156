/*
 * Buffers string values per key until they are drained. Both methods synchronize on the queue, so
 * producers and the consumer can be on different threads.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Values waiting to be sent, by key. */
public class KeyedQueue {
    public final Map<String, List<String>> values = new HashMap<>();

    public synchronized void enqueue(String key, String value) {
        List<String> list = values.get(key);
        if (list == null) {
            list = new ArrayList<>();
            values.put(key, list);
        }
        list.add(value);
    }

    public synchronized List<String> drain(String key) {
        // Removing the list hands each value out only once. An unknown key yields a fresh empty
        // list, never null.
        List<String> list = values.remove(key);
        return list != null ? list : new ArrayList<>();
    }
}
