package app.core;

/** The worker of a dispatch target and the queue it runs. */
public class DispatchWorker {
    public final TaskQueue queue = new TaskQueue();
}
