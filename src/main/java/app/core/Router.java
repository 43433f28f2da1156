package app.core;

import android.app.Activity;
import android.view.View;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The tracker of the fragments (screens bound inside an activity), keyed by what they bind. */
public class Router extends ViewTracker2 {
    // blanked table
    public static final String[] keys = new String[1];
    /** The records sent for the fragments not tracked in full. */
    public final Map<KeyHolder, List<JsonRecord2>> fragmentTrackers = new HashMap<>();
    public final Map<KeyHolder, ViewSnapshot> fragmentViews = new HashMap<>();

    static {
        Arrays.fill(keys, "");
    }

    public static ViewSnapshot getOrCreateFragmentView(Router router, Activity activity, KeyHolder dataBinding, View hostView) {
        synchronized (router) {
            ViewSnapshot snapshot = router.fragmentViews.get(dataBinding);
            if (snapshot == null) {
                JsonRecord2 record = KeyedCache.get(keys[0], dataBinding.value.getClass(), activity.getClass());
                snapshot = new ViewSnapshot(record, router.currentBatch);
                router.fragmentViews.put(dataBinding, snapshot);
            }
            return snapshot;
        }
    }
}
