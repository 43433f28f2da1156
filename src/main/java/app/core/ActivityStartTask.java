/*
 * Holds one waiting task and the activity it needs, and gives the activity to that task when run.
 */
package app.core;

import android.app.Activity;

/** Hands the activity to one waiting task. */
public class ActivityStartTask extends BaseTask {
    public final ActivityTaskRunner manager;
    public final ActivityTask task;
    public final Activity activity;

    public ActivityStartTask(ActivityTaskRunner manager, ActivityTask task, Activity activity) {
        this.manager = manager;
        this.task = task;
        this.activity = activity;
    }

    /**
     * attach runs on whatever thread executes this task.
     */
    @Override
    public void run() {
        task.attach(activity);
    }
}
