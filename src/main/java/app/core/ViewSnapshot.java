package app.core;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/** The tracked node of a screen (an activity or a fragment): its record and the routes bound to it. */
public class ViewSnapshot implements TreeNode2 {
    public final JsonRecord2 record;
    public RouteSet binding;

    public ViewSnapshot(JsonRecord2 record, RouteSet routes) {
        this.record = record;
        this.binding = routes.scoreAll(record, new NullReader());
    }

    public List<JsonRecord2> getItems() {
        return Collections.singletonList(record);
    }

    @Override
    public List<JsonRecord2> children() {
        return getItems();
    }

    @Override
    public JSONObject toJson() {
        return new JSONObject(record.values);
    }

    @Override
    public RouteSet getBinding() {
        return binding;
    }

    @Override
    public void propagate(boolean includeChildren, Set<TreeNode2> updated) {
        updated.add(this);
    }
}
