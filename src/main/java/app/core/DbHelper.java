package app.core;

import java.util.Arrays;

public class DbHelper {
    public static String TAG;
    // blanked table
    public static final String[] strings = new String[36];

    static {
        Arrays.fill(strings, "");
    }
}
