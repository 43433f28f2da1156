/*
 * Runs the queued tasks for one activity on behalf of an ActivityDispatchTask, holding the
 * runner's lock the whole time. It first checks that the lifecycle's current activity is still the
 * one the owner captured, and otherwise logs and stops. While the queue is drained, the runner's
 * caller thread, in-progress flag and activity describe this run, and the previous values come
 * back afterwards.
 */
package app.core;

import android.app.Activity;

public class ActivityResumeTask extends BaseTask {

    public final ActivityDispatchTask owner;

    @Override
    public void run() {
        ActivityDispatchTask s = owner;
        ActivityTaskRunner m = s.manager;
        Activity a = s.activity;
        String TAG = ActivityTaskRunner.TAG;
        // Locking the runner keeps the activity check, the state swap and the draining loop atomic
        // against other users of the same runner.
        synchronized (m) {
            boolean debug = ViewTracker2.ready;
            // Tasks are skipped when a different activity has become current since the owner was
            // created.
            if (m.lifecycle.getActivity() != a) {
                AppLog.debugQuiet(ActivityTaskRunner.TAG, ActivityTaskRunner.keys[0]);
                return;
            }
            // The three previous values are saved so that a nested run can put back the outer
            // run's state in the finally block.
            Thread prev = m.callerThread;
            m.callerThread = Thread.currentThread();
            boolean prevInProgress = m.inProgress;
            m.inProgress = true;
            Activity prevActivity = m.activity;
            m.activity = a;
            try {
                // Each polled task runs inside an ActivityStartTask through ErrorGuard.runSafely.
                // The queue is polled again after each task, so tasks added during a run are
                // drained in the same pass.
                ActivityTask next = m.lifecycle.pollFor(a);
                while (next != null) {
                    ActivityStartTask innerRunner = new ActivityStartTask(m, next, a);
                    ErrorGuard.runSafely(ActivityTaskRunner.TAG, innerRunner);
                    next = m.lifecycle.pollFor(a);
                    // When ViewTracker2.ready was set at entry, at most one task runs per call.
                    if (debug) {
                        break;
                    }
                }
            } finally {
                m.callerThread = prev;
                m.inProgress = prevInProgress;
                m.activity = prevActivity;
            }
        }
    }

    public ActivityResumeTask(ActivityDispatchTask owner) {
        this.owner = owner;
    }
}
