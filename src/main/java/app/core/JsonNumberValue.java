/*
 * A JSON value type for numbers, named by keys[0] and carrying a JSONObject. wrap builds on the
 * superclass output by adding the held object under keys[2] and false under keys[1]. The table of
 * three keys is built once when the class loads.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.UiHelpers;

public class JsonNumberValue extends JsonValueType<Number> {
    public static final String[] keys;

    // Decodes the key table once per class load.
    static {
        // Three keys are built by XORing each char with a key chosen by pos % 5. Index 0 names the
        // type, and indexes 1 and 2 are fields set in wrap.
        String[] decoded = new String[3];
        for (int index = 0; index < decoded.length; index++) {
            char[] chars = "".toCharArray();
            int pos = 0;
            do {
                switch (pos % 5) {
                    case 0:
                        chars[pos] = (char) (chars[pos] ^ 54);
                        break;
                    case 1:
                        chars[pos] = (char) (chars[pos] ^ 29);
                        break;
                    case 2:
                        chars[pos] = (char) (chars[pos] ^ 74);
                        break;
                    case 3:
                        chars[pos] = (char) (chars[pos] ^ 58);
                        break;
                    default:
                        chars[pos] = (char) (chars[pos] ^ 94);
                        break;
                }
                pos++;
            } while (pos < chars.length);
            decoded[index] = UiHelpers.internChars(chars);
        }
        keys = decoded;
    }

    public final JSONObject value;

    /**
     * The boolean argument is not stored; the type name always comes from keys[0].
     */
    public JsonNumberValue(JSONObject value, boolean flag) {
        super(keys[0], Number.class);
        this.value = value;
    }

    public static JsonNumberValue of(JSONObject value) {
        return new JsonNumberValue(value, false);
    }

    @Override
    public JSONObject wrap(String name) throws JSONException {
        // Starts from the superclass object for this name and then sets two more fields,
        // overwriting any same-named fields the superclass wrote.
        JSONObject obj = super.wrap(name);
        obj.put(keys[2], value);
        obj.put(keys[1], false);
        return obj;
    }
}
