package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The executor the activity task runner uses. */
public final class ExecutorConfig {
    public static final ExecutorService DEFAULT = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, ExecutorConfig.class.getSimpleName());
        thread.setDaemon(true);
        return thread;
    });
}
