package app.core;

import android.app.Activity;

/** Told of each activity's lifecycle, and of fragments attached to and stopped in them (through hooks). */
public interface ActivityObserver {
    void onActivityCreated(Activity activity);

    void onActivityStarted(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityStopped(Activity activity);

    void onActivitySaveInstanceState(Activity activity);

    void onActivityDestroyed(Activity activity);

    default void onAttached(Object instance, Activity activity) {
        onActivityCreated(activity);
    }

    default void onStopped(Object instance) {
        if (instance instanceof Activity) {
            onActivityStopped((Activity) instance);
        }
    }
}
