package app.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The values of the keys a config asks for, taken from the state of the moment. */
public class ValueCache {
    public final Map<String, Object> values = new HashMap<>();

    public synchronized void update(List<String> keys, ViewState context) {
        values.clear();
        if (keys == null) {
            return;
        }
        for (String key : keys) {
            if (context.values.containsKey(key)) {
                values.put(key, context.values.get(key));
            }
        }
    }
}
