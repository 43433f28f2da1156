/*
 * A JSONObject describing a typed value and where it came from. It always holds the source under
 * keys[5] and the type under keys[3], plus the title under keys[4] when it is not null. One value
 * field is then chosen by the type. A null value goes under keys[6] as JSONObject.NULL. A keys[8]
 * type needs a List, which becomes a JSONArray under keys[7]. A keys[2] type needs a Map, which
 * becomes a nested object under keys[0]. Any other value goes raw under keys[1].
 */
package app.core;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.UiHelpers;

public class TypedJsonObject extends JSONObject {

    public final Origin source;
    public final String type;
    public final Object value;

    public static final String[] keys;

    static {
        // XOR-decodes the obfuscated string table
        String[] encoded = {"", "", "", "", "", "", "", "", ""};
        char[] mask = {71, 105, 56, 63, 19};
        keys = new String[encoded.length];
        for (int n = 0; n < encoded.length; n++) {
            char[] chars = encoded[n].toCharArray();
            for (int k = 0; k < chars.length; k++) {
                chars[k] = (char) (chars[k] ^ mask[k % 5]);
            }
            keys[n] = UiHelpers.internChars(chars);
        }
    }

    public TypedJsonObject(EventTarget debug, Origin source, String type, Object value) throws JSONException {
        // In debug mode none of the early returns fire, so later branches also run. For example, a
        // keys[8] list is also stored raw under keys[1].
        boolean d = EventTarget.debugMode;
        this.source = source;
        this.type = type;
        this.value = value;

        put(keys[5], source.source);
        put(keys[3], type);
        String title = source.title;
        if (title != null) {
            put(keys[4], title);
        }
        if (value == null) {
            put(keys[6], JSONObject.NULL);
            if (!d) return;
        }
        // Calling equals on the constant rather than on type keeps a null type from throwing. A
        // null type simply matches neither branch.
        if (keys[8].equals(type)) {
            put(keys[7], new JSONArray((List) value));
            if (!d) return;
        }
        if (keys[2].equals(type)) {
            JSONObject object = new JSONObject();
            // Map keys must be Strings. In debug mode the loop stops after the first entry and
            // writes NULL for it.
            for (Map.Entry var5 : (Set<Map.Entry>) ((Map) value).entrySet()) {
                if (var5.getValue() != null) {
                    object.put((String) var5.getKey(), var5.getValue());
                    if (d) {
                        object.put((String) var5.getKey(), JSONObject.NULL);
                    }
                }
                else {
                    // Null values become JSONObject.NULL, so their keys stay in the nested object
                    // and are not dropped.
                    object.put((String) var5.getKey(), JSONObject.NULL);
                }

                if (d) {
                    break;
                }
            }

            put(keys[0], object);
            if (!d) return;
        }
        put(keys[1], this.value);
    }
}
