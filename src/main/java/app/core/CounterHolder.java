/*
 * Thread-safe set of named double counters plus a bump count. put overwrites a value, increment
 * adds to the existing value or starts from the given one, and toJson hands the map to JsonUtil.
 * All three lock the holder.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** Named numbers kept for a record, and how often it was bumped. */
public class CounterHolder {
    public final Map<String, Double> values = new HashMap<>();
    public int bumps;

    public synchronized void put(String key, double value) {
        values.put(key, value);
    }

    public synchronized void increment(String key, double value) {
        Double old = values.get(key);
        // For example, increment("x", 2) then increment("x", 3) leaves x at 5.0.
        values.put(key, old == null ? value : old + value);
    }

    public synchronized void bump() {
        bumps++;
    }

    public synchronized JSONObject toJson() throws JSONException {
        return JsonUtil.toJsonObject(values);
    }

    /**
     * Only the named values are restored. bumps is not part of the JSON and starts at 0.
     */
    public static CounterHolder fromJson(JSONObject json) throws JSONException {
        CounterHolder holder = new CounterHolder();
        // A null object yields an empty holder.
        if (json != null) {
            for (Map.Entry<String, Double> e : JsonUtil.toTypedMap(json, Double.class).entrySet()) {
                holder.values.put(e.getKey(), e.getValue());
            }
        }
        return holder;
    }
}
