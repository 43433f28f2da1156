package app.core;

import android.app.Activity;

/** Runs, on the UI thread, the tasks waiting for the activity. */
public class ActivityDispatchTask extends BaseTask {
    public final ActivityTaskRunner manager;
    public final Activity activity;

    public ActivityDispatchTask(ActivityTaskRunner manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void run() {
        ErrorGuard.runSafely(ActivityTaskRunner.TAG, new ActivityResumeTask(this));
    }
}
