/*
 * Provides one shared daemon thread pool for background work.
 */
package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The executor for the SDK's background work. */
public class BackgroundExecutor {
    /**
     * A cached pool creates threads on demand, reuses idle ones and ends those idle for 60
     * seconds. Daemon threads do not keep the process alive, and every thread gets the same name.
     */
    public static final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, BackgroundExecutor.class.getSimpleName());
        thread.setDaemon(true);
        return thread;
    });
}
