/*
 * Holds a reporter, a binder, a task executor and a list of tasks, and runs those tasks on demand
 * on the caller's thread. The constructor creates a MonotonicClock and installs it on the binder
 * while holding the binder's lock. The static createdCount counts the constructions made while
 * BaseTask.pendingCount is nonzero.
 */
package app.core;

import app.ui.UiHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class TaskRunner {
    public static int createdCount;
    public List<BaseTask> tasks = new ArrayList<>();
    public Reporter config;
    public Binder store;
    public TaskExecutor transport;
    public AtomicBoolean running = new AtomicBoolean(false);
    public MonotonicClock pipe;
    public static final String tag;

    // The tag is decoded by XOR-ing its characters with a rotating five-value key.
    static {
        char[] chars = "".toCharArray();
        for (int pos = 0; pos < chars.length; pos++) {
            int slot = pos % 5;
            chars[pos] = (char) (chars[pos] ^ (slot == 0 ? 66 : slot == 1 ? 84 : slot == 2 ? 16 : slot == 3 ? 33 : 111));
        }
        tag = UiHelpers.internChars(chars);
    }

    public TaskRunner(Reporter config, Binder store, TaskExecutor transport) {
        this.config = config;
        this.store = store;
        this.transport = transport;
        this.pipe = new MonotonicClock();
        synchronized (this.store) {
            // The clock is assigned under the binder's monitor, so other code that locks the
            // binder sees it set.
            this.store.clock = this.pipe;
        }
        if (BaseTask.pendingCount != 0) {
            createdCount++;
        }
    }

    public Reporter getConfig() {
        return config;
    }

    public void runPending() {
        // createdCount is read once; when it is nonzero, only the first task runs.
        int count = createdCount;
        this.running.set(false);
        // The list stays locked while every task runs; a task that adds to this list on the same
        // thread would make the iterator throw ConcurrentModificationException.
        synchronized (tasks) {
            for (BaseTask rt : tasks) {
                rt.run();
                if (count != 0) {
                    break;
                }
            }
        }
    }

    /** The socket client this runner's SDK talks through. */
    public SocketClient session;
}
