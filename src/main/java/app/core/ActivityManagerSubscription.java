package app.core;

/** When the stop delay has passed: a pending stop becomes a stop. */
public class ActivityManagerSubscription extends BaseTask {
    public final ActivityTracker tracker;

    public ActivityManagerSubscription(ActivityTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        synchronized (tracker) {
            if (tracker.state == Mode.PENDING_STOP) {
                tracker.state = Mode.STOPPED;
            }
        }
    }
}
