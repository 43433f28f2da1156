package app.core;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/** The switches the server sends with its responses; one of them blocks the SDK's requests. */
public class RemoteConfig {
    // blanked table
    public static final String[] keys = new String[1];

    static {
        Arrays.fill(keys, "");
    }

    public boolean blocked;

    public synchronized void applyConfig(JSONObject payload) throws JSONException {
        if (payload.has(keys[0])) {
            blocked = payload.getBoolean(keys[0]);
        }
    }

    public synchronized boolean isBlocked() {
        return blocked;
    }
}
