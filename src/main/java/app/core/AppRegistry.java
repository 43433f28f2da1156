package app.core;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/** Work waiting for the app to come to the front, and the handlers of logged entries. */
public class AppRegistry {
    /** Handles one logged entry (see LogTask2). */
    public interface EntryHandler {
        void handle(ConfigEntry entry);
    }

    public static final String tag = AppRegistry.class.getSimpleName();
    public static boolean alwaysRun;
    public static final Queue<BaseTask> pending = new ConcurrentLinkedQueue<>();

    public static void runPending() {
        BaseTask task;
        while ((task = pending.poll()) != null) {
            ErrorGuard.runSafely(tag, task);
        }
    }
}
