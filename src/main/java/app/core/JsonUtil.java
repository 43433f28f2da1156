/*
 * Converts recursively between org.json values and plain Java collections. toJsonValue,
 * toJsonArray and toJsonObject turn Collections into JSONArrays and Maps into JSONObjects,
 * descending into nested values. fromJsonValue, toList and toObjectMap go the other way, also
 * turning JSONObject.NULL into null and Integer into Long. toTypedMap and toMap copy only the top
 * level, keeping values of a requested type. Every loop reads Guard.flag once and stops after its
 * first element when the flag is nonzero.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ui.UiHelpers;

public class JsonUtil {
    /**
     * Message of the NullPointerException that toJsonObject throws for a null map key.
     */
    public static final String nullKeyMessage;

    // Decodes the obfuscated message string.
    static {
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        if (length <= 1 || length > index) {
            do {
                int counter = index;
                while (true) {
                    char c = chars[index];
                    int key;
                    // Each character is XORed with one of five keys, chosen by its position modulo
                    // 5.
                    switch (counter % 5) {
                        case 0:
                            key = 123;
                            break;
                        case 1:
                            key = 79;
                            break;
                        case 2:
                            key = 73;
                            break;
                        case 3:
                            key = 82;
                            break;
                        default:
                            key = 110;
                    }
                    chars[index] = (char) (c ^ key);
                    counter++;
                    if (length != 0) {
                        break;
                    }
                    index = length;
                }
                index = counter;
            } while (length > index);
        }
        nullKeyMessage = UiHelpers.internChars(chars);
    }

    public static Object toJsonValue(Object value) {
        try {
            if (value instanceof Collection) {
                return JsonUtil.toJsonArray((Collection) value);
            }
            // Any other value, including null and scalars, is passed through unchanged.
            return value instanceof Map ? JsonUtil.toJsonObject((Map) value) : value;
        } catch (NullPointerException e) {
            throw e;
        }
    }

    public static List<Object> toList(JSONArray array) {
        try {
            int flag = Guard.flag;
            ArrayList<Object> list = new ArrayList<>();

            for (int i = 0; i < array.length(); ++i) {
                list.add(JsonUtil.fromJsonValue(array.get(i)));
                if (flag != 0) {
                    break;
                }
            }

            return list;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static Object fromJsonValue(Object value) {
        try {
            // The checks run in sequence on the updated value, so a converted List or Map skips
            // the later ones. An Integer such as 7 becomes 7L.
            value = value instanceof JSONArray ? JsonUtil.toList((JSONArray) value) : value;
            value = value instanceof JSONObject ? JsonUtil.toObjectMap((JSONObject) value) : value;
            value = value instanceof Integer ? Long.valueOf(((Integer) value).longValue()) : value;
            // Both a Java null and JSONObject.NULL come out as null.
            value = JSONObject.NULL.equals(value) ? null : value;
            return value;
        } catch (NullPointerException e) {
            throw e;
        }
    }

    public static Map<Object, Object> toObjectMap(JSONObject object) {
        try {
            int flag = Guard.flag;
            HashMap<Object, Object> map = new HashMap<>();

            for (Iterator<String> iterator = object.keys(); iterator.hasNext(); ) {
                String key = iterator.next();
                // With the flag clear, entries whose key or value is null are skipped rather than
                // stored.
                if (key == null && flag == 0 || object.get(key) == null && flag == 0) {
                    continue;
                }
                // The value is converted recursively, so nested arrays and objects become Lists
                // and Maps.
                map.put(key, fromJsonValue(object.get(key)));
                if (flag != 0) {
                    break;
                }
            }

            return map;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static Map<String, Object> toMap(JSONObject object) {
        // With Object.class every non-null value passes the type check, so JSONObject.NULL and
        // nested JSON values are kept as they are.
        return JsonUtil.toTypedMap(object, Object.class);
    }

    public static <T extends Object> Map<String, T> toTypedMap(JSONObject object, Class<T> type) {
        try {
            int flag = Guard.flag;
            // A raw map lets values be stored after type.cast without a generic cast; the method's
            // return type restores the typing.
            HashMap map = new HashMap();

            for (Iterator<String> iterator = object.keys(); iterator.hasNext(); ) {
                String key = iterator.next();
                Object value = object.get(key);

                // Values not of the requested type are dropped silently: with String.class,
                // {"a":"x","b":1} yields only a -> x. Values are not converted, so a nested
                // JSONObject stays a JSONObject.
                if (type.isInstance(value)) {
                    try {
                        map.put(key, type.cast(value));
                    } catch (NullPointerException e) {
                        throw e;
                    }
                }
                if (flag != 0) {
                    break;
                }
            }

            return map;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static JSONArray toJsonArray(Collection<Object> collection) {
        int flag = Guard.flag;
        JSONArray array = new JSONArray();

        for (Iterator<Object> iterator = collection.iterator(); iterator.hasNext(); ) {
            // Elements are converted recursively and appended in the collection's iteration order.
            array.put(JsonUtil.toJsonValue(iterator.next()));
            if (flag != 0) {
                break;
            }
        }

        return array;
    }

    public static JSONObject toJsonObject(Map<?, ?> map) {
        try {
            int flag = Guard.flag;
            JSONObject object = new JSONObject();
            Iterator<? extends Map.Entry<?, ?>> iterator = map.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry<?, ?> entry = iterator.next();
                // Keys must be Strings; any other key type fails here with ClassCastException.
                String key = (String) entry.getKey();

                if (key == null) {
                    try {
                        // A null key is rejected with nullKeyMessage before it reaches put.
                        throw new NullPointerException(nullKeyMessage);
                    } catch (NullPointerException e) {
                        throw e;
                    }
                }

                object.put(key, JsonUtil.toJsonValue(entry.getValue()));
                if (flag != 0) {
                    break;
                }
            }

            return object;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Rethrows the original throwable unchanged; the erased cast hides checked exceptions from
        // the compiler.
        throw (T) thrown;
    }
}
