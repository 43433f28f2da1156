package app.core;

import java.util.HashMap;
import java.util.Map;

/** Builds Options from a base and the details of the rule branches merged in. */
public class OptionsBuilder {
    public final Map<String, Object> values = new HashMap<>();

    public OptionsBuilder(Options base) {
        values.putAll(base.values);
    }

    public void merge(RuleDetails details) {
        if (details != null && details.extras != null) {
            values.putAll(details.extras);
        }
    }

    public Options build() {
        return new Options(values);
    }
}
