package app.core;

import org.json.JSONArray;
import org.json.JSONException;

/** Stored text to a JSON array. */
public class JsonArrayParser implements ValueParser<JSONArray> {
    @Override
    public JSONArray parse(String text) throws JSONException {
        return new JSONArray(text);
    }
}
