/*
 * An item whose JSON is the base item's fields with its endpoint's JSON added under keys[0].
 */
package app.core;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/** An item that carries an endpoint with its records. */
public class SpecialItem extends BaseEvent2 {
    // blanked table
    public static final String[] keys = new String[1];

    static {
        Arrays.fill(keys, "");
    }

    public final Endpoint content;

    public SpecialItem(Endpoint content, FilterSet filters, RuleSet rules) {
        super(filters, rules);
        this.content = content;
    }

    @Override
    public void writeJson(JSONObject json) throws JSONException {
        // The base fields are written first, so if the base wrote the same key, the endpoint's
        // value replaces it.
        super.writeJson(json);
        json.put(keys[0], content.toJson());
    }
}
