package app.core;

/** A task waiting in a queue; done once it has run. */
public class QueuedTask extends BaseTask {
    public final TaskQueue queue;
    public final BaseTask action;
    public volatile boolean done;

    public QueuedTask(TaskQueue queue, BaseTask action) {
        this.queue = queue;
        this.action = action;
    }

    @Override
    public void run() {
        action.run();
        done = true;
    }
}
