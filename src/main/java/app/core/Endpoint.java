package app.core;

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
}
