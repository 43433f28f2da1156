/*
 * Pairs one JSON record with its counter. It writes both into one JSON object under fixed table
 * keys, and rebuilds them from that object.
 */
package app.core;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/** One record of the snapshot with the counters kept for it. */
public class AccountState {
    // blanked table
    public static final String[] keys = new String[3];

    static {
        Arrays.fill(keys, "");
    }

    /**
     * Both references are final, so the pairing cannot change after construction.
     */
    public final JsonRecord detail;
    public final CounterHolder counter;

    public AccountState(JsonRecord detail, CounterHolder counter) {
        this.detail = detail;
        this.counter = counter;
    }

    public void bumpCounter() {
        counter.bump();
    }

    /**
     * The record goes under keys[0] and the counter under keys[1]; fromJson reads the same slots
     * back.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put(keys[0], detail.toJsonObject());
        json.put(keys[1], counter.toJson());
        return json;
    }

    /**
     * The record is required: getJSONObject throws JSONException if it is absent. The counter slot
     * is read with optJSONObject, which yields null when missing, and that null goes to
     * CounterHolder.fromJson.
     */
    public static AccountState fromJson(JSONObject json, TaskRunner context) throws JSONException {
        return new AccountState(JsonRecord.fromJson(json.getJSONObject(keys[0]), context),
                CounterHolder.fromJson(json.optJSONObject(keys[1])));
    }
}
