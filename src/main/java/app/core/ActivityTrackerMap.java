package app.core;

import android.app.Activity;

import java.util.List;
import java.util.WeakHashMap;

/** The records of the activities, one list an activity. */
public class ActivityTrackerMap extends WeakHashMap<Activity, List<JsonRecord2>> {

    /** The records tracked for the activity, if any. */
    public synchronized List<JsonRecord2> findTrackers(Activity activity) {
        return get(activity);
    }
}
