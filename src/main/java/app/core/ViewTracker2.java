package app.core;

import java.util.Arrays;

public class ViewTracker2 {
    public Adviser adviser;
    public static boolean debug;
    public ActivityTaskRunner dispatcher;
    public TrackerRegistry objectTrackers;
    public static boolean ready;
    public Resolver resolver;
    public boolean restricted;
    public ExperimentManager session;
    // blanked table
    public static final String[] keys = new String[6];

    static {
        Arrays.fill(keys, "");
    }
    public ActivityTrackers activityTrackers = new ActivityTrackers();
}
