/*
 * When run, calls the wrapped QueuedTask's action directly on whichever thread runs this task.
 */
package app.core;

public class NestedTaskRunner extends BaseTask {

    public final QueuedTask task;

    public NestedTaskRunner(QueuedTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.action.run();
    }
}
