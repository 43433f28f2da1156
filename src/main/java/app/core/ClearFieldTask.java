/*
 * Sets the holder's threadStackCache to null when run. The lock it takes is this task's own lock,
 * not the holder's.
 */
package app.core;

public class ClearFieldTask extends BaseTask {

    public final ReentryGuard holder;

    public ClearFieldTask(ReentryGuard holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        synchronized (this) {
            holder.threadStackCache = null;
        }
    }
}
