package app.core;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/** An event as kept in the EventStore. */
public abstract class StoredEvent {
    public static boolean flag;
    // blanked table
    public static final String[] keys = new String[1];

    static {
        Arrays.fill(keys, "");
    }

    public abstract JSONObject toJson() throws JSONException;

    public static long idOf(JSONObject record) throws JSONException {
        return record.getLong(keys[0]);
    }
}
