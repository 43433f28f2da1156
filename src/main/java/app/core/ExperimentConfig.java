package app.core;

import java.util.HashMap;
import java.util.Map;

/** The experiments' current configuration and its settings. */
public class ExperimentConfig {
    public static class Entries {
        public final Map<String, Object> values = new HashMap<>();

        public int count() {
            return values.size();
        }
    }

    public final Entries settings = new Entries();
}
