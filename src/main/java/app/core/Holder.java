package app.core;

import java.util.Arrays;

public class Holder {
    // blanked table
    public static final String[] keys = new String[4];

    static {
        Arrays.fill(keys, "");
    }
}
