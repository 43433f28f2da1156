/*
 * Rebuilds a CacheSnapshot from its saved JSON. read gathers a map of names to longs, a set of ids
 * and a set of names, then the version, two item maps built by readItems and an endpoint. It
 * passes all seven to the constructor. Null input gives null. A JSON, config or cast failure is
 * reported to env.errorReporter as JSON_ERROR and also gives null, so a partly read snapshot is
 * never returned.
 */
package app.core;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Reads a saved snapshot back; a missing or broken one gives null. */
public class SnapshotReader {
    // blanked table
    public static final String[] keys = new String[7];

    static {
        Arrays.fill(keys, "");
    }

    public static CacheSnapshot read(JSONObject json, Environment env) {
        if (json == null) {
            return null;
        }
        try {
            Map<String, Long> infos = new HashMap<>();
            // getJSONObject throws if the key is missing or holds no object, which sends the whole
            // read to the catch.
            JSONObject infoJson = json.getJSONObject(keys[3]);
            for (Iterator<String> it = infoJson.keys(); it.hasNext(); ) {
                String key = it.next();
                infos.put(key, infoJson.getLong(key));
            }
            // Sets drop any id or name that appears twice in its array.
            Set<Long> ids = new HashSet<>();
            JSONArray idJson = json.getJSONArray(keys[4]);
            for (int i = 0; i < idJson.length(); i++) {
                ids.add(idJson.getLong(i));
            }
            Set<String> names = new HashSet<>();
            JSONArray nameJson = json.getJSONArray(keys[5]);
            for (int i = 0; i < nameJson.length(); i++) {
                names.add(nameJson.getString(i));
            }
            return new CacheSnapshot(ConfigVersion.fromJson(json.getJSONObject(keys[0]), env), readItems(json.getJSONObject(keys[1]), env),
                    readItems(json.getJSONObject(keys[2]), env), infos, ids, names, Endpoint.fromJson(json.getJSONArray(keys[6])));
        } catch (JSONException | ConfigException | ClassCastException e) {
            env.errorReporter.reportError(ClientEvent.JSON_ERROR, e);
            return null;
        }
    }

    public static Map<String, BaseEvent> readItems(JSONObject json, Environment env) throws JSONException {
        Map<String, BaseEvent> items = new HashMap<>();
        for (Iterator<String> it = json.keys(); it.hasNext(); ) {
            String key = it.next();
            // readItems declares only JSONException; if a parsed item is not a BaseEvent, the
            // ClassCastException from this cast reaches read's catch.
            items.put(key, (BaseEvent) BaseEvent2.fromJson(json.getJSONObject(key), env.runner));
        }
        return items;
    }
}
