package app.core;

import java.util.Arrays;

public class Store {
    public static String TAG;
    // blanked table
    public static final String[] strings = new String[4];

    static {
        Arrays.fill(strings, "");
    }
}
