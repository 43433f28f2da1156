package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The threads that socket connections run their connect and read loop on. */
public class WorkerPool {
    public static final ExecutorService executor = Executors.newCachedThreadPool();
}
