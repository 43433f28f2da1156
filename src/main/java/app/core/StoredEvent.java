package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/** An event waiting in the write queue; its id is the checksum of its JSON body. */
public abstract class StoredEvent extends BaseRequest2 {
    public static boolean flag;

    public StoredEvent(Descriptor view) {
        super(view);
    }

    public static long idOf(JSONObject json) throws JSONException {
        return checksum(json);
    }
}
