/*
 * Forwards activity lifecycle events to a ViewTracker2. On resume, the activity is recorded as
 * current in the dispatcher's shared PendingActivityQueue, then the dispatcher is notified and an
 * ActivityResumeListener is queued. On destroy, that reference is cleared only if it still points
 * at the destroyed activity. On create, trackers registered for the activity are sent through the
 * session. Both resume and destroy read and write the queue's activity field while holding the
 * queue's monitor.
 */
package app.core;

import android.app.Activity;

import java.util.List;

public class ActivityCallbacks2 implements ActivityObserver {
    public final ViewTracker2 owner;

    public ActivityCallbacks2(ViewTracker2 exposureBinder, ConfigSync hookMonitor) {
        this.owner = exposureBinder;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        PendingActivityQueue activityThreadHooks = this.owner.dispatcher.lifecycle;
        synchronized(activityThreadHooks){
            // The identity check keeps a late destroy of an older activity from clearing the
            // reference to a newer one that has already resumed.
            if (activity==activityThreadHooks.activity) {
                activityThreadHooks.activity = null;
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity) {
        ViewTracker2 exposureBinder = this.owner;
        List<JsonRecord2> registeredViewTrackers = exposureBinder.activityTrackers.get(activity);
        // An activity with no registered trackers sends nothing.
        if (null != registeredViewTrackers) {
            exposureBinder.session.sendEvents(registeredViewTrackers);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ViewTracker2 exposureBinder = this.owner;
        ActivityTaskRunner mActivityThreadHooks = exposureBinder.dispatcher;
        PendingActivityQueue mCurrentActivityRef = mActivityThreadHooks.lifecycle;
        synchronized(mCurrentActivityRef){
            // The reference is stored before notifyActivity is called, so the notification comes
            // after the update.
            mCurrentActivityRef.activity = activity;
        }
        mActivityThreadHooks.notifyActivity();
        // A new listener is added on every resume, including repeated resumes of the same
        // activity.
        exposureBinder.dispatcher.addListener(new ActivityResumeListener(exposureBinder));
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity) {
    }
}
