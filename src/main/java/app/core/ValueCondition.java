/*
 * Condition on a fixed string value with an extra object: toJson writes the keys[3] marker under
 * keys[1] and the value under keys[0], leaving extra out.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/** A condition on a fixed value. */
public class ValueCondition extends Holder {
    public final String value;
    public final Object extra;

    public ValueCondition(String value, Object extra) {
        this.value = value;
        this.extra = extra;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put(keys[1], keys[3]);
        json.put(keys[0], value);
        return json;
    }
}
