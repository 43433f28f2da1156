/*
 * Config setting that carries one String value: getKind reports the first entry of keys, and
 * writeJson stores value under the second entry.
 */
package app.core;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/** A config value holding one String. */
public class TextProperty extends Settings {
    // blanked table
    public static final String[] keys = new String[2];

    static {
        Arrays.fill(keys, "");
    }

    public final String value;

    public TextProperty(long id, double weight, String value) {
        // The base class gets null as its third argument, so only id and weight come from the
        // caller.
        super(id, weight, null);
        this.value = value;
    }

    @Override
    public String getKind() {
        return keys[0];
    }

    @Override
    public void writeJson(JSONObject json) throws JSONException {
        // With org.json, putting a null value removes the key rather than storing a null.
        json.put(keys[1], this.value);
    }
}
