package app.core;

import java.util.Arrays;

/** What the SDK's start took: its duration, the launch it was and whether it was the first (of this version). */
public class StartupStats {
    // blanked table
    public static final String[] MESSAGES = new String[8];

    static {
        Arrays.fill(MESSAGES, "");
    }
    public boolean recorded;
    public String launchInfo;
    public long duration;
    public Object extra;
    public boolean firstLaunch;
    public boolean versionChanged;

    /** Wakes those waiting for the stats. */
    public synchronized void notifyChanged() {
        notifyAll();
    }
}
