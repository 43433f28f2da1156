package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/** Where a rule takes the value it tests from the state. */
public abstract class BaseCondition {
    public final String name;

    public BaseCondition(String name) {
        this.name = name;
    }

    public abstract Object run(ViewState state);

    public abstract void reset();

    public abstract void load(JSONObject json) throws JSONException;

    /** Whether the state holds a value for this condition. */
    public boolean accepts(ViewState state) {
        return run(state) != null;
    }
}
