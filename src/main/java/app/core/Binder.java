package app.core;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/** Makes the SDK's schedulers; they share one timer thread and the clock. */
public class Binder {
    public MonotonicClock clock;
    public final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, Binder.class.getSimpleName());
        thread.setDaemon(true);
        return thread;
    });

    public Scheduler createScheduler(BaseTask handler) {
        return new Scheduler(this, handler);
    }
}
