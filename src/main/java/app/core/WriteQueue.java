package app.core;

import android.os.StrictMode;

import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ScheduledFuture;

public class WriteQueue {
    public final List<BaseRequest2> pending = new LinkedList<>();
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
            StrictMode.ThreadPolicy origPolicy = StrictMode.allowThreadDiskWrites();
            try {
                LocalDatabaseHelper source = (LocalDatabaseHelper) this.store.getSource();
                Objects.requireNonNull(source);
                LocalDatabaseWriter writer = new LocalDatabaseWriter(source);
                try {
                    writer.insertAll(this.pending);
                    writer.database.setTransactionSuccessful();
                } finally {
                    writer.close();
                }
            } finally {
                StrictMode.setThreadPolicy(origPolicy);
            }
            this.pending.clear();
        }
    }
}
