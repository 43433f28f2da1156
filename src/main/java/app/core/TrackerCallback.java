package app.core;

/** When the tracker's timer fires with no activity started: the app is in the background. */
public class TrackerCallback extends BaseTask {
    public final ActivityLifecycleTracker tracker;

    public TrackerCallback(ActivityLifecycleTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        synchronized (tracker) {
            if (tracker.startedActivities.isEmpty()) {
                tracker.visibility = VisibilityState.IDLE;
                tracker.state = ForegroundState.NONE;
            }
        }
    }
}
