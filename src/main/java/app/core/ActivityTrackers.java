package app.core;

import android.app.Activity;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/** The views tracked per activity. */
public class ActivityTrackers {
    public final Map<Activity, List<TrackedView>> trackers = new WeakHashMap<>();

    public synchronized List<TrackedView> findTrackers(Activity activity) {
        return trackers.get(activity);
    }
}
