/*
 * Wraps a task so that running it goes through ErrorGuard.runSafely under ActivityTaskRunner's
 * tag.
 */
package app.core;

/** A task run on the holder's executor. */
public class SubmittedTask extends BaseTask {
    public final ExecutorHolder holder;
    public final BaseTask task;

    public SubmittedTask(ExecutorHolder holder, BaseTask task) {
        this.holder = holder;
        this.task = task;
    }

    @Override
    public void run() {
        ErrorGuard.runSafely(ActivityTaskRunner.TAG, task);
    }
}
