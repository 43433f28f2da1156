package app.core;

import android.app.Activity;

import java.util.List;
import java.util.WeakHashMap;

/** The records of the activities, one list an activity. */
public class ActivityTrackerMap extends WeakHashMap<Activity, List<JsonRecord2>> {
}
