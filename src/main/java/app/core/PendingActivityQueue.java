/*
 * Queues activity tasks in FIFO order and releases them one at a time, only to the activity held
 * in the activity field. Both accessors are synchronized on this object, so the check of activity
 * and the removal from pending happen together.
 */
package app.core;

import android.app.Activity;

import java.util.LinkedList;
import java.util.Queue;

public class PendingActivityQueue {

    public final Queue<ActivityTask> pending = new LinkedList<ActivityTask>();
    public Activity activity;

    public PendingActivityQueue(DelayedTask runner, ActivityTaskRunner taskRunner) {
    }

    public synchronized Activity getActivity() {
        return activity;
    }

    // Hands out the next queued task only to the current activity
    public synchronized ActivityTask pollFor(Activity activity) {
        // The activities are compared by reference. Any other activity gets null and the queue is
        // left as it was. If both the argument and the stored activity are null, the check passes.
        if (activity == this.activity && !this.pending.isEmpty()) {
            return pending.remove();
        }

        return null;
    }
}
