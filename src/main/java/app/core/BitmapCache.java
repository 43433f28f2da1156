package app.core;

import java.util.Arrays;

public class BitmapCache {
    public static String TAG;
    // blanked table
    public static final String[] messages = new String[4];

    static {
        Arrays.fill(messages, "");
    }
}
