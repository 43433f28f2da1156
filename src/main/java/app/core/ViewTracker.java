/*
 * Base of a node in the tracked view tree: holds its view weakly, its parent node, its position
 * and a list of child trackers. onOpen builds the view's key through KeyedCache and asks the
 * subclass for children, while onError resets children to empty. toJson writes tags and the
 * children's JSON, and propagate adds this node and, on request, all descendants. Route bindings
 * come from the parent.
 */
package app.core;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Tracks one view: its key, its tags and the trackers of its children. */
public abstract class ViewTracker extends ClientEvents implements TreeNode2 {
    // blanked table
    public static final String[] keys = new String[2];

    static {
        Arrays.fill(keys, "");
    }

    /**
     * Held weakly so the tracker does not keep the view alive; each get() here is checked for
     * null.
     */
    public final WeakReference<View> viewRef;
    public final TreeNode2 parent;
    public final Integer index;
    public final ViewTracker3 registry;
    public JsonRecord2 key;
    public List<ClientEvents> children = new ArrayList<>();

    public ViewTracker(View view, TreeNode2 parent, Integer index, ViewTracker3 registry) {
        this.viewRef = new WeakReference<>(view);
        this.parent = parent;
        this.index = index;
        this.registry = registry;
    }

    public abstract List<ClientEvents> createChildren();

    public JSONArray collectTags(View view) {
        return new JSONArray();
    }

    public JsonRecord2 viewKey(View view) {
        return KeyedCache.getOrCreate(view.getClass().getName(), view.getClass(), null, index);
    }

    @Override
    public void onOpen() {
        View view = viewRef.get();
        // If the view has been collected, key and children keep their previous values.
        if (view != null) {
            key = viewKey(view);
            children = createChildren();
        }
    }

    @Override
    public void onError() {
        children = new ArrayList<>();
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        View view = viewRef.get();
        if (view != null) {
            // Tags are written only while the view is alive, but the children array is always
            // written, possibly empty.
            json.put(keys[0], collectTags(view));
        }
        JSONArray array = new JSONArray();
        for (ClientEvents child : children) {
            array.put(child.toJson());
        }
        json.put(keys[1], array);
        return json;
    }

    @Override
    public void propagate(boolean includeChildren, Set<TreeNode2> updated) {
        updated.add(this);
        if (includeChildren) {
            for (ClientEvents child : children) {
                child.propagate(true, updated);
            }
        }
    }

    @Override
    public List<JsonRecord2> children() {
        List<JsonRecord2> list = new ArrayList<>();
        if (key != null) {
            list.add(key);
        }
        return list;
    }

    @Override
    public RouteSet getBinding() {
        // A root with no parent gets an empty route set; otherwise each tracker defers upward
        // until a node such as a ViewSnapshot returns its own binding.
        return parent == null ? RouteSet.empty() : parent.getBinding();
    }
}
