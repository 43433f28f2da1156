package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** A queue of tasks run one after another on its own executor. */
public class TaskQueue {
    public final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, TaskQueue.class.getSimpleName());
        thread.setDaemon(true);
        return thread;
    });
}
