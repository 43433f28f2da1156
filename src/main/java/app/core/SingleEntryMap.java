/*
 * HashMap filled at construction with one key/value pair, which is also kept in the final key and
 * value fields.
 */
package app.core;

import java.util.HashMap;

public class SingleEntryMap extends HashMap<String, Object> {
    public final String key;
    public final Object value;

    public SingleEntryMap(ExperimentManager manager, String key, Object value) {
        this.key = key;
        this.value = value;
        this.put(key, value);
    }
}
