package app.core;

import java.util.Arrays;

public class ExperimentManager {
    public static String TAG;
    public Object prefs;
    public boolean shutdown;
    public boolean stopped;
    // blanked table
    public static final String[] strings = new String[65];

    static {
        Arrays.fill(strings, "");
    }
    public boolean eventsEnabled;
    public Object lock;
}
