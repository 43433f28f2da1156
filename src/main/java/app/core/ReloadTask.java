/*
 * Task that runs the tracker's dispatcher checkState and then calls refresh(true) on the tracker.
 */
package app.core;

public class ReloadTask extends BaseTask {
    public final ViewTracker2 tracker;

    public ReloadTask(ViewTracker2 tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        ViewTracker2 tracker = this.tracker;
        tracker.dispatcher.checkState();
        tracker.refresh(true);
    }

}
