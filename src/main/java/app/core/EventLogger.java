package app.core;

import java.util.Arrays;

public class EventLogger {
    // blanked table
    public static final String[] strings = new String[1];

    static {
        Arrays.fill(strings, "");
    }
}
