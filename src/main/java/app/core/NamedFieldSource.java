/*
 * A condition that reads one named entry from a view state's property map. It keeps no state
 * between runs, so reset has nothing to clear, and load writes its key into the given JSON object.
 */
package app.core;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/** Takes the value under the key from the state's properties. */
public class NamedFieldSource extends BaseCondition {
    // blanked table
    public static final String[] keys = new String[1];

    static {
        Arrays.fill(keys, "");
    }

    public final String key;

    public NamedFieldSource(String key) {
        super(null);
        this.key = key;
    }

    @Override
    public Object run(ViewState state) {
        // Both a missing map and a missing key yield null, so callers cannot tell these two cases
        // apart from the result.
        return state.properties == null ? null : state.properties.get(key);
    }

    @Override
    public void reset() {
    }

    @Override
    public void load(JSONObject json) throws JSONException {
        json.put(keys[0], key);
    }
}
