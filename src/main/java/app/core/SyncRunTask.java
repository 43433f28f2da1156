package app.core;

/**
 * Runs a DelayedTask's wrapped task while its runner reports the current thread as the caller
 * thread. The previous caller thread is restored afterwards even if the task throws.
 */
public class SyncRunTask extends BaseTask {

    public final DelayedTask host;

    @Override
    public void run() {
        DelayedTask owner = host;
        // The lock is on this task object, not on the runner, so it serializes only runs of this
        // same instance.
        synchronized (this) {
            ActivityTaskRunner manager = owner.runner;
            Thread previousCallerThread = manager.callerThread;
            manager.callerThread = Thread.currentThread();
            try {
                owner.task.run();
            } finally {
                host.runner.callerThread = previousCallerThread;
            }
        }
    }

    public SyncRunTask(DelayedTask c) {
        this.host = c;
    }
}
