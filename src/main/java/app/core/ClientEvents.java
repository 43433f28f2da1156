package app.core;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/** What a tracked view answers to: opened (bound again), failed, written out, told of changes. */
public abstract class ClientEvents {
    public abstract void onOpen();

    public abstract void onError();

    public abstract JSONObject toJson() throws JSONException;

    public abstract void propagate(boolean includeChildren, Set<TreeNode2> updated);
}
