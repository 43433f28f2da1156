package app.core;

import java.util.concurrent.TimeUnit;

/** Runs its handler once a delay has passed (see CompletionTask). */
public class Scheduler {
    public final Binder owner;
    public final BaseTask handler;
    public final Object lock = new Object();
    public boolean rescheduleRequested;

    public Scheduler(Binder owner, BaseTask handler) {
        this.owner = owner;
        this.handler = handler;
    }

    public void scheduleAfter(long delayMillis) {
        owner.timer.schedule(new CompletionTask(this), delayMillis, TimeUnit.MILLISECONDS);
    }

    /** Runs the handler now, on the timer thread, without waiting for a delay. */
    public void close() {
        owner.timer.execute(new CompletionTask(this));
    }
}
