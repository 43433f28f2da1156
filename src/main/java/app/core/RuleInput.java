package app.core;

import java.util.Arrays;

public class RuleInput {
    // blanked table
    public static final String[] keys = new String[8];

    static {
        Arrays.fill(keys, "");
    }
}
