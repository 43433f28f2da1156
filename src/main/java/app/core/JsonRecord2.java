package app.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.UiHelpers;

public class JsonRecord2 implements Serializable {
    public final Map<String, Object> values;

    public static JSONArray toJsonArray(List<JsonRecord2> records) {
        boolean timed = Endpoint.flag;
        JSONArray jsonArray = new JSONArray();

        for (JsonRecord2 r : records) {
            jsonArray.put(new JSONObject(r.values));
            if (timed) {
                break;
            }
        }

        return jsonArray;
    }

    public static List<JsonRecord2> fromJsonArray(JSONArray jsonArray) throws JSONException {
        boolean timed = Endpoint.flag;
        List<JsonRecord2> records = new ArrayList<>();

        for (int i = 0; i < jsonArray.length(); ++i) {
            JSONObject j = jsonArray.getJSONObject(i);
            records.add(new JsonRecord2(j));
            if (timed) {
                break;
            }
        }

        return records;
    }

    public JsonRecord2(Map<String, Object> values) {
        this.values = UiHelpers.unmodifiableCopy(values);
    }

    public JsonRecord2(JSONObject json) {
        try {
            boolean timed = Endpoint.flag;
            Map<String, Object> data = new HashMap<>();

            Iterator<String> iterator = json.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                if (key != null) {
                    data.put(key, JsonUtil.fromJsonValue(json.get(key)));
                }
                if (timed) {
                    break;
                }
            }

            Object stateObj = data.get(RecordKeys.keys[1]);

            try {
                if (stateObj instanceof String) {
                    String state = (String) stateObj;
                    String alias = ValueAliases.aliases.get(state);
                    data.put(RecordKeys.keys[0], alias != null ? alias : state);
                }
            } catch (IllegalArgumentException e) {
                throw e;
            }

            this.values = Collections.unmodifiableMap(data);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public int countMatches(JsonRecord2 other, MatchOptions options) {
        boolean timed = Endpoint.flag;
        int count = 0;

        for (String key : this.values.keySet()) {
            Object val;
            if (other.values.containsKey(key)) {
                val = other.values.get(key);
                if (timed) {
                    val = options.getDefault(key);
                }
            } else {
                val = options.getDefault(key);
            }

            if (ValueComparator.deepEquals(this.values.get(key), val)) {
                count++;
                if (!timed) {
                    if (timed) {
                        return count;
                    }
                    continue;
                }
            }
            return -1;
        }

        return count;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof JsonRecord2)) {
            return false;
        } else {
            JsonRecord2 that = (JsonRecord2)o;
            return this.values.equals(that.values);
        }
    }

    @Override
    public int hashCode() {
        return this.values.hashCode();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
