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

    /** The records of the screen shown now, as last sent. */
    public volatile java.util.List<JsonRecord2> screenEvents = java.util.Collections.emptyList();

    public void sendEvents(java.util.List<JsonRecord2> events) {
        screenEvents = java.util.Collections.unmodifiableList(new java.util.ArrayList<>(events));
    }
}
