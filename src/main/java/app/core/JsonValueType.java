/*
 * Defines a fixed set of named JSON value types, each pairing a key string with the Java class its
 * values take. wrap builds an object that tags data with the type's key. The shared type constants
 * and the field names that wrap uses are all created in one static initializer when the class
 * loads.
 */
package app.core;

import app.ui.UiHelpers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Named JSON value type, paired with the Java class of its values.
 */
public class JsonValueType<S> {

    public static final JsonValueType<Number> integerType;

    public static final JsonValueType<Number> numberType;

    public static final JsonValueType<JSONObject> jsonObjectAltType;

    public static final JsonValueType<JSONObject> jsonObjectType;

    public static final JsonValueType<String> stringType;

    public static final JsonValueType<Boolean> booleanType;

    public static final JsonValueType<Void> voidType;

    public final String key;

    public final Class<S> valueClass;
    public static int instanceCounter;

    /**
     * Key and class are stored as given, and nothing checks that the class matches the key.
     */
    public JsonValueType(String key, Class<S> valueClass) {
        this.key = key;
        this.valueClass = valueClass;
    }

    /**
     * Builds an object holding this type's key and the given data.
     */
    public JSONObject wrap(String data) throws JSONException {
        // The result has exactly two entries: the field named keys[2] holds this type's key and
        // the field named keys[1] holds the data.
        JSONObject object = new JSONObject();
        object.put(keys[2], this.key);
        object.put(keys[1], data);
        return object;
    }

    public static final String[] keys;

    static {
        // keys is filled before any type is built. integerType and numberType share Number.class,
        // and both JSONObject types share JSONObject.class, so only the key tells such pairs
        // apart.
        String[] encoded = {"", "", ""};
        String[] pool = new String[3];
        for (int index = 0; index < pool.length; index++) {
            pool[index] = decode(encoded[index]);
        }
        keys = pool;
        jsonObjectType = new JsonValueType<>(decode(""), JSONObject.class);
        integerType = new JsonValueType<>(decode(""), Number.class);
        numberType = new JsonValueType<>(decode(""), Number.class);
        jsonObjectAltType = new JsonValueType<>(decode(""), JSONObject.class);
        stringType = new JsonValueType<>(decode(""), String.class);
        booleanType = new JsonValueType<>(decode(""), Boolean.class);
        voidType = new JsonValueType<>(decode(""), Void.class);
    }

    // Reverses the XOR with a repeating five-value key.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        int position = 0;
        do {
            int slot = position % 5;
            chars[position] = (char) (chars[position]
                    ^ (slot == 0 ? 100 : slot == 1 ? 39 : slot == 2 ? 29 : slot == 3 ? 77 : 90));
            position++;
        } while (position < chars.length);
        return UiHelpers.internChars(chars);
    }
}
