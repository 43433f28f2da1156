/*
 * Parses a stored config value from JSON into a label, a typed settings property and its counters.
 * fromJson reads the label, then the nested value object's id, optional weight and kind. The kind
 * string picks which of four property classes to build, and each class reads its own optional
 * payload field.
 */
package app.core;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/** A config value as stored: its label, the value and the counters kept for it. */
public class ConfigBundle {
    // blanked table
    public static final String[] keys = new String[6];

    static {
        Arrays.fill(keys, "");
    }

    public String label;
    public Settings settings;
    public CounterHolder metadata;

    /** Reads a bundle; the value is made by its kind: text, link, integer or number. */
    public static ConfigBundle fromJson(JSONObject json) throws JSONException {
        ConfigBundle bundle = new ConfigBundle();
        bundle.label = json.getString(keys[0]);
        JSONObject value = json.getJSONObject(keys[1]);
        long id = value.getLong(keys[3]);
        // A missing weight becomes 0.
        double weight = value.optDouble(keys[4], 0d);
        String kind = value.getString(keys[5]);
        if (kind.equals(TextProperty.keys[0])) {
            bundle.settings = new TextProperty(id, weight, value.optString(TextProperty.keys[1], null));
        } else if (kind.equals(LinkProperty.keys[0])) {
            bundle.settings = new LinkProperty(id, weight, value.optString(LinkProperty.keys[1], null));
        } else if (kind.equals(IntegerProperty.keys[0])) {
            // The has() check keeps a missing integer as null instead of letting getInt throw.
            bundle.settings = new IntegerProperty(id, weight, value.has(IntegerProperty.keys[1]) ? value.getInt(IntegerProperty.keys[1]) : null);
        } else if (kind.equals(NumberProperty.numberStrings[0])) {
            bundle.settings = new NumberProperty(id, weight, value.has(NumberProperty.numberStrings[1]) ? value.getDouble(NumberProperty.numberStrings[1]) : null);
        } else {
            // An unknown kind fails the whole parse, with the kind itself as the message.
            throw new JSONException(kind);
        }
        // optJSONObject gives null when the counters are absent, and CounterHolder.fromJson turns
        // that into an empty holder.
        bundle.metadata = CounterHolder.fromJson(json.optJSONObject(keys[2]));
        return bundle;
    }
}
