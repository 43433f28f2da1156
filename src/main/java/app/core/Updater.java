package app.core;

import java.util.Arrays;
import java.util.Map;

/**
 * Applies chains of values to its host, one after another: keeps the values last handed to it, whether a ready
 * chain waits, the chain bound last and how many were applied. A stopped updater ({@link #updated}) applies no more.
 */
public class Updater {
    // blanked table
    public static final String[] MESSAGES = new String[3];
    public Map<String, Object> current;

    static {
        Arrays.fill(MESSAGES, "");
    }
    public boolean pending;

    public final UpdateHost host;
    public boolean updated;
    /** The highest level of change this updater applies. */
    public int level = 2;
    public int passes;
    public Chain bound;
    public int applied;

    public Updater(UpdateHost host) {
        this.host = host;
    }

    /** Counts a pass of an update task over this updater. */
    public static void prepare(Updater updater) {
        synchronized (updater) {
            updater.passes++;
        }
    }

    public boolean canApply(int changeLevel) {
        return changeLevel <= level;
    }

    public synchronized void bind(Chain chain) {
        bound = chain;
    }

    public synchronized void apply(Chain chain) {
        current = chain.values;
        applied++;
    }

    public synchronized void stop() {
        updated = true;
    }
}
