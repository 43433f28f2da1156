package app.core;

public class DelayedTask extends BaseTask {
    public final BaseTask task;
    public final ActivityTaskRunner runner;

    @Override
    public void run() {
        ErrorGuard.runSafely(ActivityTaskRunner.TAG, new SyncRunTask(this));
    }

    public DelayedTask(ActivityTaskRunner activityTaskRunner, BaseTask task) {
        this.runner = activityTaskRunner;
        this.task = task;
    }
}
