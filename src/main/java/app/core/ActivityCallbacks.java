/*
 * Turns activity lifecycle callbacks into work for one ExperimentManager, and each callback does
 * nothing once the manager is shut down. Start queues a normal-priority StartEvent, flushes the
 * loader and lowers the pending count by one. Resume and pause each queue a high-priority
 * LifecycleEvent and raise the pending count by one.
 */
package app.core;

import android.app.Activity;

public class ActivityCallbacks implements ActivityCallbacks3 {
    public final ExperimentManager manager;

    public ActivityCallbacks(ExperimentManager manager) {
        this.manager = manager;
    }

    @Override
    public void onStart() {
        if (manager.shutdown) return;

        manager.dispatcher.enqueue(new StartEvent(Stream.START), Priority.NORMAL);
        manager.loader.flush();
        ExperimentManager.adjustPending(manager, -1);
    }

    @Override
    public void onResume(Activity activity) {
        if (manager.shutdown) return;

        manager.dispatcher.enqueue(new LifecycleEvent(Stream.LIFECYCLE), Priority.HIGH);

        // A refresh is requested when events are disabled or the activity is annotated. It runs
        // under the manager's lock, and the NoopTask passed in does nothing when run.
        if (!manager.eventsEnabled || AppEnvironment.isAnnotatedActivity(activity)) {
            synchronized (manager) {
                manager.requestRefresh(new NoopTask(manager));
            }
        }

        ExperimentManager.adjustPending(manager, 1);
    }

    @Override
    public void onPause(Activity activity) {
        if (manager.shutdown) return;

        manager.dispatcher.enqueue(new LifecycleEvent(Stream.LIFECYCLE), Priority.HIGH);

        ExperimentManager.adjustPending(manager, 1);
    }
}
