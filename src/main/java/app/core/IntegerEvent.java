/*
 * Holds an Integer value and a required flag beside the base event's name, filters and rules.
 * writeJson adds the name and value after the base fields, under two keys from a static table.
 */
package app.core;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/** A named item with one value. */
public class IntegerEvent extends BaseEvent {
    // blanked table
    public static final String[] keys = new String[2];

    static {
        Arrays.fill(keys, "");
    }

    public final Integer value;
    public final boolean required;

    public IntegerEvent(String name, Integer value, boolean required, FilterSet filters, RuleSet rules) {
        super(name, filters, rules);
        this.value = value;
        this.required = required;
    }

    @Override
    public void writeJson(JSONObject json) throws JSONException {
        // The base fields go in first, so entries put afterwards under this class's keys take
        // precedence.
        super.writeJson(json);
        json.put(keys[0], name);
        // With org.json, putting a null value removes the key rather than storing null. The
        // required flag is not written.
        json.put(keys[1], value);
    }
}
