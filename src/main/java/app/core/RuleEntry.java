package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/** An entry of a rule branch, kept as it came. */
public class RuleEntry {
    public final JSONObject json;

    public RuleEntry(JSONObject json) {
        this.json = json;
    }

    public static RuleEntry fromJson(JSONObject json, TaskRunner context) throws JSONException {
        return new RuleEntry(json);
    }

    public JSONObject toJson() {
        return json;
    }
}
