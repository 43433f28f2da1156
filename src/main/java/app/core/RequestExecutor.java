package app.core;

import java.util.Arrays;

public class RequestExecutor {
    // blanked table
    public static final String[] messages = new String[2];
    public static int retryFlag;
    public static String tag;

    static {
        Arrays.fill(messages, "");
    }
}
