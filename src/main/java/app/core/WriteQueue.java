/*
 * Buffers stored events in memory and writes them to the local database as one batch on flush.
 * Both methods lock the queue and verify the owner's transport first.
 */
package app.core;

import android.os.StrictMode;

import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ScheduledFuture;

public class WriteQueue {
    public final List<StoredEvent> pending = new LinkedList<>();
    public ScheduledFuture<?> flushTask;
    public final TaskProvider store;
    public TaskRunner owner;

    public WriteQueue(TaskProvider store, TaskRunner tdApi) {
        this.store = store;
        this.owner = tdApi;
    }

    public synchronized int pendingCount() {
        this.owner.transport.verifyOrReport();
        return this.pending.size();
    }

    public synchronized void flush() {
        this.owner.transport.verifyOrReport();
        if (!this.pending.isEmpty()) {
            // Disk writes are allowed on this thread only for the batch, and the previous
            // StrictMode policy is restored even if the write throws.
            StrictMode.ThreadPolicy origPolicy = StrictMode.allowThreadDiskWrites();
            try {
                EventStore source = (EventStore) this.store.getSource();
                Objects.requireNonNull(source);
                LocalDatabaseWriter writer = new LocalDatabaseWriter(source);
                try {
                    writer.insertAll(this.pending);
                    // Success is marked before the finally-block flush so the batch can commit. If
                    // insertAll throws, flush still runs but without that mark.
                    writer.db.setTransactionSuccessful();
                } finally {
                    writer.flush();
                }
            } finally {
                StrictMode.setThreadPolicy(origPolicy);
            }
            // The queue is cleared only after a write that did not throw, so on failure the events
            // stay queued for the next flush.
            this.pending.clear();
        }
    }
}
