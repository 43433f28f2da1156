/*
 * A condition that matches any value. Its JSON form holds one fixed table entry.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/** A condition that any value meets. */
public class AnyCondition extends Holder {
    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // Stores keys[2] under keys[1]; both come from the inherited table.
        json.put(keys[1], keys[2]);
        return json;
    }
}
