/*
 * The base for requests built from a chain: it holds a type descriptor and optionally the chain.
 * Subclasses fill the JSON body. Static helpers read data and snapshot objects from a JSON
 * response and take a checksum of it.
 */
package app.core;

import java.util.Arrays;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** A request made from a chain: its view (the descriptor of its type) and its JSON body. */
public abstract class BaseRequest2 {
    public static boolean debug;
    public static boolean debugFlag;
    public static boolean debugMode;
    public static boolean enabled;
    public static boolean flag;
    // blanked table
    public static final String[] keys = new String[14];
    public static boolean shortCircuit;
    public static boolean stop;
    public static boolean stopEarly;

    static {
        Arrays.fill(keys, "");
    }

    public final Descriptor view;
    public Chain chain;

    public BaseRequest2(Descriptor view) {
        this.view = view;
    }

    /**
     * chain must be non-null, since its class is read first. The descriptor is obtained for the
     * chain's runtime class and name before the chain itself is stored.
     */
    public BaseRequest2(Chain chain) {
        this(TypeCache.obtain(chain.getClass(), chain.getClass().getName(), null));
        this.chain = chain;
    }

    public abstract void fillJson(JSONObject json) throws JSONException;

    public void fill(JSONObject json) throws JSONException {
        fillJson(json);
    }

    /**
     * Throws JSONException if the data object is absent.
     */
    public static Map<String, Object> parseData(JSONObject json) throws JSONException {
        return JsonUtil.toMap(json.getJSONObject(keys[12]));
    }

    /**
     * Returns null instead of throwing when the snapshot object is absent.
     */
    public static JSONObject parseSnapshot(JSONObject json) {
        return json.optJSONObject(keys[10]);
    }

    /**
     * Turns the JSON into a map first, so the checksum is computed over map entries.
     */
    public static long checksum(JSONObject json) throws JSONException {
        return DataUtil.mapChecksum(JsonUtil.toObjectMap(json));
    }
}
