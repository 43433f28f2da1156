package app.core;

import java.util.Arrays;

public class EventStore {
    // blanked table
    public static final String[] strings = new String[40];
    public static String tag;

    static {
        Arrays.fill(strings, "");
    }
}
