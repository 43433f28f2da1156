package app.core;

import android.content.Context;
import android.util.Log;

/**
 * Says whether the SDK may run in this process: a disabled or blocked store blocks the calls,
 * logging each one it blocks. Outside the app's main process the start itself stops
 * (InitializationTask checks mainProcess).
 */
public class ProcessStore {
    public final Context context;
    public final TaskRunner taskRunner;
    public final boolean disabled;
    public final boolean mainProcess;

    public ProcessStore(Context context, TaskRunner taskRunner, boolean disabled, boolean mainProcess) {
        this.context = context;
        this.taskRunner = taskRunner;
        this.disabled = disabled;
        this.mainProcess = mainProcess;
    }

    public volatile boolean blocked;

    public boolean isBlocked() {
        return blocked || disabled;
    }

    /** Logs the message at the level and returns true when the call is blocked; false lets it run. */
    public boolean log(Listener.LogLevel level, String tag, String message) {
        if (!isBlocked()) {
            return false;
        }
        AppLog.log(level == Listener.LogLevel.VERBOSE ? Log.VERBOSE : Log.INFO, tag, message, null);
        return true;
    }
}
