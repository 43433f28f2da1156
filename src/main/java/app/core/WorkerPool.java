package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Threads for connecting sockets. */
public class WorkerPool {
    public static final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, WorkerPool.class.getSimpleName());
        thread.setDaemon(true);
        return thread;
    });
}
