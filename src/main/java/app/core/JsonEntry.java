package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/** A record that is one key and its value; subclasses write their own fields after the base ones. */
public abstract class JsonEntry extends BaseRecord2 {
    public JsonEntry(JSONObject json) {
        super(json);
    }

    public abstract String getKey();

    public abstract String getValue();

    /** Writes the base record's fields (its server id). */
    public void writeFields(JSONObject json) throws JSONException {
        super.writeTo(json);
    }

    /** Adds this entry to the given object as its key and value. */
    @Override
    public void readFrom(JSONObject json) throws JSONException {
        json.put(getKey(), getValue());
    }
}
