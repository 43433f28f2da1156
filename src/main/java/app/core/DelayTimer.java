package app.core;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Runs its task once, the given number of milliseconds after start. */
public class DelayTimer {
    public final ScheduledExecutorService executor;
    public final Runnable task;

    public DelayTimer(ScheduledExecutorService executor, Runnable task) {
        this.executor = executor;
        this.task = task;
    }

    public void start(long delayMs) {
        executor.schedule(task, delayMs, TimeUnit.MILLISECONDS);
    }
}
