package app.core;

import java.util.Arrays;

public class RecordKeys {
    // blanked table
    public static final String[] keys = new String[2];

    static {
        Arrays.fill(keys, "");
    }

    /** The names registered in a record state. */
    public final java.util.List<String> names = new java.util.ArrayList<>();

    public java.util.List<String> names() {
        return names;
    }
}
