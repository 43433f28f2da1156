package app.core;

import java.util.Arrays;

/** A feature flag: its name, its key, its group and the value it has until it is set. */
public class FlagConfig<T> implements Source {
    // blanked table of the flags' keys
    public static final String[] KEYS = new String[30];

    static {
        Arrays.fill(KEYS, "");
    }

    public final String name;
    public final String key;
    public final String group;
    public final T defaultValue;

    public FlagConfig(String name, String key, String group, T defaultValue) {
        this.name = name;
        this.key = key;
        this.group = group;
        this.defaultValue = defaultValue;
    }
}
