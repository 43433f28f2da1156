package app.core;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/** A condition of a rule set, written back to JSON with its type. */
public abstract class Holder {
    // blanked table: value key, type key, type names
    public static final String[] keys = new String[4];

    static {
        Arrays.fill(keys, "");
    }

    public abstract JSONObject toJson() throws JSONException;
}
