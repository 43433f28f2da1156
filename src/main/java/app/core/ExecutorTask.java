package app.core;

/** A task run on the holder's executor (as SubmittedTask). */
public class ExecutorTask extends SubmittedTask {
    public ExecutorTask(ExecutorHolder holder, BaseTask task) {
        super(holder, task);
    }
}
