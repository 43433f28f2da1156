package app.core;

import java.util.Arrays;

public class Router {
    // blanked table
    public static final String[] keys = new String[1];
    public static boolean ready;
    public ExperimentManager session;

    static {
        Arrays.fill(keys, "");
    }
}
