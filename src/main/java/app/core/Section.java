package app.core;

import java.util.Arrays;

public class Section {
    // blanked table
    public static final String[] keys = new String[11];

    static {
        Arrays.fill(keys, "");
    }
}
