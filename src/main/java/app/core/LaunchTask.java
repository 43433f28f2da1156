package app.core;

/** The last step of the start-up: tells the StateTracker the SDK is launched. */
public class LaunchTask extends BaseTask {
    public final InitTask init;

    public LaunchTask(InitTask init) {
        this.init = init;
    }

    @Override
    public void run() {
        StateTracker tracker = AppConfig.stateTracker;
        synchronized (tracker) {
            tracker.launched = true;
            tracker.notifyIfReady();
        }
    }
}
