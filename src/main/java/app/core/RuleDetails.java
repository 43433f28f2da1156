package app.core;

import java.util.Arrays;

public class RuleDetails {
    // blanked table
    public static final String[] keys = new String[38];

    static {
        Arrays.fill(keys, "");
    }
}
