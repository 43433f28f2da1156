package app.core;

import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/** A node of the tree of tracked views. */
public interface TreeNode2 {
    List<JsonRecord2> children();

    JSONObject toJson() throws JSONException;

    RouteSet getBinding();

    void propagate(boolean includeChildren, Set<TreeNode2> updated);
}
