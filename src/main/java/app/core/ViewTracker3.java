/*
 * Registry that maps each view to one tracker node, keyed weakly so entries go away with their
 * views; every method synchronizes on the instance.
 */
package app.core;

import android.view.View;
import android.widget.AdapterView;

import java.util.Map;
import java.util.WeakHashMap;

/** The trackers of the views, one a view. */
public class ViewTracker3 {
    public static boolean enabled;
    public final ActivityTaskRunner sender;
    public final Map<View, ClientEvents> trackers = new WeakHashMap<>();

    public ViewTracker3(ActivityTaskRunner sender) {
        this.sender = sender;
    }

    /** True while the view has no tracker yet. */
    public synchronized boolean isMissingViewClass(View view) {
        // A null view gives false, so it never counts as a view still waiting for a tracker.
        return view != null && !trackers.containsKey(view);
    }

    public synchronized ClientEvents find(View view) {
        return trackers.get(view);
    }

    /**
     * Unlike getOrCreateTracker, always builds a new ViewItemBinder and replaces any tracker
     * already stored for the view.
     */
    public synchronized ClientEvents createListTracker(View view, TreeNode2 parent, Integer position) {
        ClientEvents tracker = new ViewItemBinder(view, parent, position, this);
        trackers.put(view, tracker);
        return tracker;
    }

    public synchronized ClientEvents getOrCreateTracker(View view, TreeNode2 parent, Integer position) {
        ClientEvents tracker = trackers.get(view);
        if (tracker == null) {
            // AdapterViews get an AdapterChildCollector and all other views a ChildViewCollector;
            // later calls return the stored tracker even if parent or position differ.
            tracker = view instanceof AdapterView
                    ? new AdapterChildCollector((AdapterView) view, parent, position, this)
                    : new ChildViewCollector(view, parent, position, this);
            trackers.put(view, tracker);
        }
        return tracker;
    }
}
