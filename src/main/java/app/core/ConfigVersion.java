/*
 * One config version and its JSON round trip. toJson writes nine fields under the keys table's
 * slots in a fixed order, with the config nested as its own JSON and the ids as an array. fromJson
 * reads them back from the same slots and rebuilds the config through PageConfig with the
 * environment's runner. The signature is not stored; the constructor recomputes it each time.
 */
package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** One version of the config: where it came from (session, keys, device, app version), the config itself, the ids it was built for and its label. */
public class ConfigVersion {
    // blanked table
    public static final String[] keys = new String[9];

    static {
        Arrays.fill(keys, "");
    }

    public final String sessionId;
    public final String primaryKey;
    public final String secondaryKey;
    public final String deviceId;
    public final String appVersion;
    /** The device and app version together: a config of another install is never taken as the same. */
    public final String signature;
    public final ReportBuilder config;
    public final Set<Long> ids;
    public final String label;
    public final boolean active;

    public ConfigVersion(String sessionId, String primaryKey, String secondaryKey, String deviceId, String appVersion, ReportBuilder config, Set<Long> ids, String label, Boolean active) {
        this.sessionId = sessionId;
        this.primaryKey = primaryKey;
        this.secondaryKey = secondaryKey;
        this.deviceId = deviceId;
        this.appVersion = appVersion;
        // Plain concatenation with no separator. For example, device "ab" with version "1" gives
        // "ab1", and a null part becomes the text "null".
        this.signature = deviceId + appVersion;
        this.config = config;
        // Copied into an unmodifiable set, so later changes to the caller's set do not reach this
        // version.
        this.ids = Collections.unmodifiableSet(new HashSet<>(ids));
        this.label = label;
        this.active = active;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put(keys[0], sessionId);
        json.put(keys[1], primaryKey);
        json.put(keys[2], secondaryKey);
        json.put(keys[3], deviceId);
        json.put(keys[4], appVersion);
        json.put(keys[5], config.toJson());
        json.put(keys[6], new JSONArray(ids));
        json.put(keys[7], label);
        json.put(keys[8], active);
        return json;
    }

    public static ConfigVersion fromJson(JSONObject json, Environment env) throws JSONException, ConfigException {
        // The config slot is required. getJSONObject throws if it is missing, and a null from
        // PageConfig.fromJson is turned into a ConfigException naming that key.
        PageConfig config = PageConfig.fromJson(json.getJSONObject(keys[5]), env.runner);
        if (config == null) {
            throw new ConfigException(keys[5]);
        }
        Set<Long> ids = new HashSet<>();
        JSONArray array = json.getJSONArray(keys[6]);
        // Each array element must be readable as a long, or getLong throws and the whole read
        // fails.
        for (int i = 0; i < array.length(); i++) {
            ids.add(array.getLong(i));
        }
        // String fields use optString with a null default, so missing ones come back null.
        // optBoolean gives false when the active flag is absent.
        return new ConfigVersion(json.optString(keys[0], null), json.optString(keys[1], null), json.optString(keys[2], null),
                json.optString(keys[3], null), json.optString(keys[4], null), config, ids, json.optString(keys[7], null), json.optBoolean(keys[8]));
    }
}
