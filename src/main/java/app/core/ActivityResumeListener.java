/*
 * On attach, sends an activity's tracked items to the experiment session and attaches listeners to
 * the window's root view. A trackable activity clears HookBridge.paused and works from its
 * ViewTracker2 snapshot. An untrackable activity, or a trackable one when ViewTracker2.ready is
 * true, sets HookBridge.paused instead. It then reuses or creates a cached ItemList for the
 * activity, sends it, and attaches listeners with no snapshot.
 */
package app.core;

import android.app.Activity;

import java.util.List;

public class ActivityResumeListener extends ActivityTask {
    public final ViewTracker2 tracker;

    @Override
    public void attach(Activity activity) {
        List treeJson;
        if (this.tracker.isTrackable(activity)) {
            HookBridge.paused = false;
            ViewTracker2 tracker = this.tracker;
            tracker.session.sendEvents(tracker.getActivityView(activity).getItems());
            ViewTracker2 current = this.tracker;
            ViewSnapshot snapshot = current.getActivityView(activity);
            String viewTag = ViewUtils.tag;
            ViewTracker2.attachListeners(current, snapshot, activity.getWindow().getDecorView().getRootView());
            // When ready is false the trackable path ends here; when true, control falls through
            // and the paused path below also runs for the same activity.
            if (!ViewTracker2.ready) {
                return;
            }
        }

        HookBridge.paused = true;
        ViewTracker2 tracker = this.tracker;
        ExperimentManager session = tracker.session;
        tracker.dispatcher.checkActivity(activity);
        tracker.dispatcher.notifyActivity();
        treeJson = tracker.activityTrackers.get(activity);
        // First visit for this activity: build an ItemList from the KeyedCache entry for its class
        // under keys[5], and store it so later resumes reuse it.
        if (treeJson == null) {
            ItemList items = new ItemList(tracker, KeyedCache.get(ViewTracker2.keys[5], activity.getClass(), null));
            tracker.activityTrackers.put(activity, items);
            treeJson = items;
        }

        session.sendEvents(treeJson);
        ViewTracker2 current = this.tracker;
        String viewTag = ViewUtils.tag;
        ViewTracker2.attachListeners(current, null, activity.getWindow().getDecorView().getRootView());
    }

    public ActivityResumeListener(ViewTracker2 tracker) {
        this.tracker = tracker;
    }
}
