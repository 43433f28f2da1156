package app.core;

import android.content.Context;

import java.util.Properties;

/**
 * Holds what the SDK was started with to decide where it connects: a pending digest (stored by an
 * earlier run) makes it take the preferred hosts; with its hooks turned off it counts as disabled.
 */
public class ClipboardChecker {
    public final Context context;
    public final TaskRunner taskRunner;
    public final String name;
    public final RequestExecutor executor;
    public final Listener settings;
    public final Properties props;
    public boolean disabled;
    public String pending;

    public ClipboardChecker(Context context, TaskRunner taskRunner, String digest, String name,
                            RequestExecutor executor, Listener settings, Properties props) {
        this.context = context;
        this.taskRunner = taskRunner;
        this.pending = digest;
        this.name = name;
        this.executor = executor;
        this.settings = settings;
        this.props = props;
        this.disabled = !settings.enabled;
    }

    /** Whether a digest is pending, so the preferred hosts apply. */
    public synchronized boolean resolve() {
        return !disabled && pending != null;
    }
}
