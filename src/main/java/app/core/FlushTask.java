/*
 * Task that, when run, makes its ThreadDispatcher drain its synchronous queue.
 */
package app.core;

public class FlushTask extends BaseTask {
    public final ThreadDispatcher target;

    public FlushTask(ThreadDispatcher target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.drainSyncQueue();
    }
}
