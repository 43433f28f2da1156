package app.core;

import java.util.Map;

/** The experiments' override values at one moment. */
public class OverrideSnapshot {
    public final Map<String, Object> values;

    public OverrideSnapshot(Map<String, Object> values) {
        this.values = values;
    }
}
