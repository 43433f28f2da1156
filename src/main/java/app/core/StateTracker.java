package app.core;

import java.util.Arrays;

/** Waits for the SDK's start-up: the time its set-up took, and whether set-up and launch are done. */
public class StateTracker {
    // blanked table
    public static final String[] labels = new String[2];

    static {
        Arrays.fill(labels, "");
    }

    public long deadline;
    public boolean waiting;
    public boolean launched;

    /** Wakes those waiting once the set-up has finished. */
    public synchronized void notifyIfReady() {
        if (waiting) {
            notifyAll();
        }
    }
}
