/*
 * Adds a type and a required flag to a BaseEvent, and writes name, type and required under keys[0]
 * to keys[2] after the base fields.
 */
package app.core;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/** A named item with its type and whether it is required. */
public abstract class TaggedRecord extends BaseEvent {
    // blanked table
    public static final String[] keys = new String[3];

    static {
        Arrays.fill(keys, "");
    }

    public final String type;
    public final boolean required;

    public TaggedRecord(String name, String type, boolean required, FilterSet filters, RuleSet rules) {
        super(name, filters, rules);
        this.type = type;
        this.required = required;
    }

    @Override
    public void writeJson(JSONObject json) throws JSONException {
        // The base fields are written first, so any of these three keys the base also wrote is
        // replaced here.
        super.writeJson(json);
        json.put(keys[0], name);
        json.put(keys[1], type);
        json.put(keys[2], required);
    }
}
