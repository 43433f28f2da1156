package app.core;

import java.util.Arrays;

public class Range {
    // blanked table
    public static final String[] messages = new String[3];

    static {
        Arrays.fill(messages, "");
    }
}
