/*
 * Sorted set of thread ids seeded with the given polling thread's id and with the dispatcher's
 * current worker id, which is read under ThreadDispatcher.lock; when both ids are equal the set
 * holds a single entry.
 */
package app.core;

import java.util.Objects;
import java.util.TreeSet;

public class ThreadIdSet extends TreeSet<Long> {
    public final PollingThread holder;

    public ThreadIdSet(PollingThread thread) {

        this.holder = thread;
        add(thread.getId());
        ThreadDispatcher secondaryQueue = ThreadDispatcher.getInstance();
        Objects.requireNonNull(secondaryQueue);
        long workerId;
        synchronized (ThreadDispatcher.lock) {
            workerId = secondaryQueue.workerId;
        }
        add(workerId);
    }
}
