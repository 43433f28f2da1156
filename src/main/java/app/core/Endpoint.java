package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** A destination of the config: the records it carries and the keys it applies to. */
public class Endpoint {
    public static boolean flag;
    // blanked table
    public static final String[] keys = new String[2];

    static {
        Arrays.fill(keys, "");
    }

    public final List<BaseRecord2> records;
    public final List<JsonRecord2> children;

    public Endpoint(List<BaseRecord2> records, List<JsonRecord2> children) {
        this.records = records;
        this.children = children;
    }

    public static String encode(Object id) {
        return String.valueOf(id);
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        JSONArray array = new JSONArray();
        for (BaseRecord2 record : records) {
            array.put(record.toJson());
        }
        json.put(keys[0], array);
        if (children != null) {
            json.put(keys[1], JsonRecord2.toJsonArray(children));
        }
        return json;
    }

    public static JSONArray toJson(List<Endpoint> endpoints) throws JSONException {
        JSONArray array = new JSONArray();
        for (Endpoint endpoint : endpoints) {
            array.put(endpoint.toJson());
        }
        return array;
    }

    public static List<Endpoint> fromJson(JSONArray array) throws JSONException {
        List<Endpoint> endpoints = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = array.getJSONObject(i);
            List<BaseRecord2> records = new ArrayList<>();
            JSONArray recordJson = json.getJSONArray(keys[0]);
            for (int j = 0; j < recordJson.length(); j++) {
                records.add(new JsonPayload2(recordJson.getJSONObject(j)));
            }
            JSONArray children = json.optJSONArray(keys[1]);
            endpoints.add(new Endpoint(records, children == null ? null : JsonRecord2.fromJsonArray(children)));
        }
        return endpoints;
    }
}
