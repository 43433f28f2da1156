/*
 * Collects activity class names: scheduleCapture hands an ActivityTask2 for the reporter and
 * activity to ThreadDispatcher.postNow, and sendActivityInfo appends the activity's class name.
 */
package app.core;

import android.app.Activity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Reports the activities shown, on the dispatcher's thread. */
public class ScreenshotReporter {
    /**
     * Copy-on-write, so a reader iterates a fixed snapshot while names are appended; repeated
     * names are kept.
     */
    public final List<String> activities = new CopyOnWriteArrayList<>();

    public static void scheduleCapture(ScreenshotReporter reporter, Activity activity) {
        ThreadDispatcher.postNow(new ActivityTask2(reporter, activity));
    }

    public void sendActivityInfo(Activity activity) {
        activities.add(activity.getClass().getName());
    }
}
