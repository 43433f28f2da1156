/*
 * Persists the ChecksumTracker's entries. produce turns each entry map into a JSON object in an
 * array. apply reads such an array back, filters each element's map through FileUtils.filterByType
 * with String.class, and adds the result to the entries the tracker already holds. Both methods
 * hold the tracker's lock while they touch its entries.
 */
package app.core;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/** Stores the tracker's entries as a JSON array and reads them back. */
public class StringSetAdapter extends ResultHandler2<JSONArray> {
    // blanked table
    public static final String[] keys = {""};

    public final ChecksumTracker tracker;

    public StringSetAdapter(ChecksumTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public String getKey() {
        return keys[0];
    }

    @Override
    public JSONArray produce() {
        JSONArray array = new JSONArray();
        synchronized (tracker) {
            for (Map<String, Object> entry : tracker.entries) {
                array.put(JsonUtil.toJsonObject(entry));
            }
        }
        return array;
    }

    @Override
    public void apply(JSONArray stored) {
        // With no stored array, nothing is added.
        if (stored == null) {
            return;
        }
        synchronized (tracker) {
            for (int i = 0; i < stored.length(); i++) {
                try {
                    tracker.entries.add(FileUtils.filterByType(JsonUtil.toObjectMap(stored.getJSONObject(i)), String.class));
                } catch (JSONException e) {
                    AppLog.warnThrowable(ChecksumTracker.tag, keys[0], e);
                }
            }
        }
    }
}
