/*
 * Forwards only activity starts to an ActivityLifecycleTracker. Every other lifecycle callback is
 * a no-op.
 */
package app.core;

import android.app.Activity;

/** Hands the activities that start to an ActivityLifecycleTracker. */
public class ActivityTracker2 implements ActivityObserver {
    public final ActivityLifecycleTracker tracker;

    /**
     * The second argument is accepted but not stored.
     */
    public ActivityTracker2(ActivityLifecycleTracker tracker, Object unused) {
        this.tracker = tracker;
    }

    @Override public void onActivityCreated(Activity activity) {}
    /**
     * The one callback that acts; it passes both the tracker and the activity to the static
     * handler.
     */
    @Override public void onActivityStarted(Activity activity) { ActivityLifecycleTracker.onActivityStarted(tracker, activity); }
    @Override public void onActivityResumed(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity) {}
    @Override public void onActivityDestroyed(Activity activity) {}
}
