package app.core;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Tracks the screens (activities) and the objects shown in them: each gets its records sent to
 * the session and a tracker tree under its root view.
 */
public class ViewTracker2 {
    public static boolean debug;
    public ActivityTaskRunner dispatcher;
    public final TrackerRegistry<ViewController> objectTrackers = new TrackerRegistry<>();
    public static boolean ready;
    /** The trackers of the views. */
    public Resolver resolver;
    /** When set, only the activities and objects marked in seenViews are tracked in full. */
    public boolean restricted;
    public ExperimentManager session;
    /** The routes in force; the controllers bind to them. */
    public final Adviser currentBatch = new Adviser();
    public final Map<Object, Boolean> seenViews = Collections.synchronizedMap(new WeakHashMap<>());
    /** The records sent for the activities not tracked in full. */
    public final Map<Activity, List<JsonRecord2>> activityTrackers = new WeakHashMap<>();
    public final Map<Activity, ViewSnapshot> activityViews = new WeakHashMap<>();
    /** The root views already given a LayoutListener. */
    public final Set<View> observedViews = Collections.newSetFromMap(new WeakHashMap<>());
    // blanked table
    public static final String[] keys = new String[6];

    static {
        Arrays.fill(keys, "");
    }

    public boolean isTrackable(Activity activity) {
        return !restricted || Boolean.TRUE.equals(seenViews.get(activity));
    }

    public synchronized ViewSnapshot getActivityView(Activity activity) {
        ViewSnapshot snapshot = activityViews.get(activity);
        if (snapshot == null) {
            snapshot = new ViewSnapshot(KeyedCache.get(keys[5], activity.getClass(), null), currentBatch);
            activityViews.put(activity, snapshot);
        }
        return snapshot;
    }

    /** Hangs the view tree under root from parent (none: a tree of its own) and follows its layouts. */
    public static void attachListeners(ViewTracker2 tracker, TreeNode2 parent, View root) {
        tracker.resolver.getOrCreateTracker(root, parent, null);
        synchronized (tracker.observedViews) {
            if (tracker.observedViews.add(root)) {
                root.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(tracker));
            }
        }
    }

    public static List<ViewController> collectAll(ViewTracker2 tracker) {
        synchronized (tracker.objectTrackers) {
            return new ArrayList<>(tracker.objectTrackers.bound.values());
        }
    }

    /** Reads the tracked views again; with rebind, binds every controller to the routes in force. */
    public void refresh(boolean rebind) {
        resolver.refresh();
        if (rebind) {
            for (ViewController controller : collectAll(this)) {
                controller.rebind(currentBatch);
            }
        }
    }
}
