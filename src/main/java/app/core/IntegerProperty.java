/*
 * Holds one Integer value beside the base id and weight, with null passed for the base's third
 * argument. The kind and the value's key both come from a static table.
 */
package app.core;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/** A config value holding one Integer. */
public class IntegerProperty extends Settings {
    // blanked table
    public static final String[] keys = new String[2];

    static {
        Arrays.fill(keys, "");
    }

    public final Integer value;

    public IntegerProperty(long id, double weight, Integer value) {
        super(id, weight, null);
        this.value = value;
    }

    @Override
    public String getKind() {
        return keys[0];
    }

    @Override
    public void writeJson(JSONObject json) throws JSONException {
        // The base writer is not called, so only the value goes into the object. With org.json, a
        // null value removes the key.
        json.put(keys[1], this.value);
    }
}
