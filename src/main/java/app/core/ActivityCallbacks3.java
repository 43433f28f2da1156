package app.core;

import android.app.Activity;

/** Told when the app comes to the front, and of each activity resumed and paused. */
public interface ActivityCallbacks3 {
    void onStart();

    void onResume(Activity activity);

    void onPause(Activity activity);
}
