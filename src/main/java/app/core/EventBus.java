package app.core;

import java.util.Arrays;

public class EventBus {
    public static int flag;
    // blanked table
    public static final String[] strings = new String[139];
    public static String tag;

    static {
        Arrays.fill(strings, "");
    }
}
