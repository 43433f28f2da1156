package app.core;

import java.util.Arrays;

public class RecordKeys {
    // blanked table
    public static final String[] keys = new String[2];

    static {
        Arrays.fill(keys, "");
    }
}
