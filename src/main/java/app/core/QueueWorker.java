/*
 * Worker loop for a ThreadDispatcher. It registers the current thread as the dispatcher's worker,
 * releases the started latch, then repeatedly takes scheduled tasks under ThreadDispatcher.lock
 * and runs each one outside it. Ownership is tracked through activeThreadId: the worker claims it
 * when tasks are queued and no other thread holds it, and it gives it up and wakes waiters once
 * the queue is empty. The loop exits only after workerId changes to another thread's id.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;

public class QueueWorker extends BaseTask {
    public final ThreadDispatcher dispatcher;
    public final CountDownLatch started;

    public QueueWorker(ThreadDispatcher parent, CountDownLatch ready) {
        this.dispatcher = parent;
        this.started = ready;
    }

    @Override
    public void run() {
        this.dispatcher.workerThread = Thread.currentThread();
        this.dispatcher.workerId = this.dispatcher.workerThread.getId();
        // Counted down after workerThread and workerId are assigned, so a thread returning from
        // await sees both set.
        this.started.countDown();
        ThreadDispatcher queue = this.dispatcher;
        Objects.requireNonNull(queue);
        boolean holdAfterRelease = AppConfig.holdAfterRelease;
        long selfId = Thread.currentThread().getId();
        while (true) {
            try {
                QueuedTask top = null;
                synchronized (ThreadDispatcher.lock) {
                    // Another worker has replaced this one, so this thread stops.
                    if (selfId != queue.workerId) {
                        return;
                    }
                    // Claims the queue when it is free or already owned by this worker, resetting
                    // depth to 1 for each task taken.
                    if (!queue.scheduledTasks.isEmpty() && (queue.activeThreadId == null || queue.activeThreadId.longValue() == queue.workerId)) {
                        queue.activeThreadId = Long.valueOf(queue.workerId);
                        queue.depth = 1;
                        top = queue.scheduledTasks.poll();
                        queue.currentTask = top;
                    } else if (queue.scheduledTasks.isEmpty() && queue.activeThreadId != null && queue.activeThreadId.longValue() == queue.workerId) {
                        queue.activeThreadId = null;
                        queue.depth = 0;
                        ThreadDispatcher.lock.notifyAll();
                        // holdAfterRelease was read once when the loop started; when set, the
                        // worker sleeps after releasing until notified.
                        if (holdAfterRelease) {
                            ThreadDispatcher.lock.wait();
                        }
                    } else {
                        // Either another thread owns the queue or nothing is queued while unowned;
                        // the worker sleeps until another thread calls notify on the lock.
                        ThreadDispatcher.lock.wait();
                    }
                }
                // The polled task runs outside the dispatcher lock.
                if (top != null) {
                    ErrorGuard.runSafely(ThreadDispatcher.tag, top.action);
                    synchronized (ThreadDispatcher.lock) {
                        queue.currentTask = null;
                    }
                    // Marked done only after currentTask is cleared, and the async queue is
                    // drained after each task.
                    top.done = true;
                    queue.drainAsyncQueue();
                }
            } catch (Exception e) {
                AppLog.errorThrowable(ThreadDispatcher.tag, ThreadDispatcher.strings[7], e);
            }
        }
    }
}
