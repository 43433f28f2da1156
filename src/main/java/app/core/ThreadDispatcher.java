package app.core;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The SDK's own worker thread (see QueueWorker) and its queue of tasks. enqueueAsync hands a task
 * to the worker and waits until it has run (callers read its result right after); postNow only
 * queues it.
 */
public class ThreadDispatcher {
    public static final Object lock = new Object();
    public static final String tag = ThreadDispatcher.class.getSimpleName();
    // blanked message table
    public static final String[] strings = new String[8];
    public static PlatformMode threadMode = PlatformMode.DEFAULT;
    public static ThreadDispatcher instance;

    static {
        Arrays.fill(strings, "");
    }

    public Thread workerThread;
    public long workerId = -1;
    public final Queue<QueuedTask> scheduledTasks = new LinkedList<>();
    public Long activeThreadId;
    public int depth;
    public QueuedTask currentTask;

    public static ThreadDispatcher getInstance() {
        synchronized (lock) {
            if (instance == null) {
                ThreadDispatcher dispatcher = new ThreadDispatcher();
                CountDownLatch started = new CountDownLatch(1);
                Thread thread = new Thread(new QueueWorker(dispatcher, started), tag);
                thread.setDaemon(true);
                thread.start();
                try {
                    started.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                instance = dispatcher;
            }
            return instance;
        }
    }

    public QueuedTask schedule(BaseTask task) {
        QueuedTask queued = new QueuedTask(null, task);
        synchronized (lock) {
            scheduledTasks.add(queued);
            lock.notifyAll();
        }
        return queued;
    }

    /** Waits until the task has run, at most timeoutSeconds (0: no limit); true when it has. */
    public boolean await(QueuedTask queued, long timeoutSeconds) {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(timeoutSeconds);
        synchronized (lock) {
            try {
                while (!queued.done) {
                    if (timeoutSeconds <= 0) {
                        lock.wait();
                        continue;
                    }
                    long left = TimeUnit.NANOSECONDS.toMillis(end - System.nanoTime());
                    if (left <= 0) {
                        return false;
                    }
                    lock.wait(left);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return queued.done;
    }

    public static void enqueueAsync(BaseTask task) {
        ThreadDispatcher dispatcher = getInstance();
        if (Thread.currentThread().getId() == dispatcher.workerId) {
            ErrorGuard.runSafely(tag, task);
            return;
        }
        dispatcher.await(dispatcher.schedule(task), 0);
    }

    public static void postNow(BaseTask task) {
        getInstance().schedule(task);
    }

    public boolean enqueueWithTimeout(BaseTask task, int timeoutSeconds) {
        return await(schedule(task), timeoutSeconds);
    }

    /** Wakes the callers waiting for a task that has just run. */
    public void drainAsyncQueue() {
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    /** Runs every queued task on the calling thread now. */
    public void drainSyncQueue() {
        while (true) {
            QueuedTask next;
            synchronized (lock) {
                next = scheduledTasks.poll();
            }
            if (next == null) {
                return;
            }
            ErrorGuard.runSafely(tag, next.action);
            next.done = true;
            drainAsyncQueue();
        }
    }
}
