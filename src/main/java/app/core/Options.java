/*
 * A read-only map of option values, copied when it is built.
 */
package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Options collected from the rules that applied. */
public class Options {
    public final Map<String, Object> values;

    public Options(Map<String, Object> values) {
        // The copy keeps later changes to the caller's map from showing here. Null gives an empty
        // map.
        this.values = values == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap<>(values));
    }
}
