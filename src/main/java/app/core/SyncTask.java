/*
 * A runnable that stores the clock's elapsed time in a shared holder while holding its lock, then
 * runs the next task outside the lock.
 */
package app.core;

public class SyncTask extends BaseTask {
    public final TimestampHolder holder;
    public final MonotonicClock source;
    public final BaseTask next;

    @Override
    public void run() {
        synchronized (this.holder) {
            this.holder.lastTime = this.source.elapsedTime();
        }

        // next must be non-null, and a null would throw only after the time has been stored.
        this.next.run();
    }

    public SyncTask(TimestampHolder holder, MonotonicClock clock, BaseTask task) {
        this.holder = holder;
        this.source = clock;
        this.next = task;
    }
}
