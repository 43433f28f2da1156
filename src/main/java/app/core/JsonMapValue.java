/*
 * Converts between a JSON object and the target SetRegistry's entries, a map from string keys to
 * string sets. apply reads the object into a plain map through JsonUtil, copies each value
 * collection into its own unmodifiable set, and replaces target.entries with an unmodifiable map.
 * produce turns the current entries back into JSON. getKey returns strings[1].
 */
package app.core;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import app.ui.UiHelpers;

public class JsonMapValue extends ResultHandler2 {
    public final SetRegistry target;

    @Override
    public void apply(Object jsonValue) {
        JSONObject root = (JSONObject) jsonValue;
        boolean flag = StoredEvent.flag;
        // A null object is logged, and unless StoredEvent.flag is set the method stops and entries
        // keep their old value.
        if (root == null) {
            AppLog.info(SetRegistry.tag, strings[0]);
            if (!flag) {
                return;
            }
        }

        Map<String, Collection<String>> plainMap = (Map<String, Collection<String>>) JsonUtil.fromJsonValue(root);
        Map<String, Set<String>> resultMap = new HashMap<>();
        for (Map.Entry<String, Collection<String>> entry : plainMap.entrySet()) {
            // The new HashSet drops repeats, so a value list ["a","a","b"] becomes a two-element
            // set, and the stored set does not share the parsed collection.
            resultMap.put(entry.getKey(), Collections.unmodifiableSet(new HashSet<>(entry.getValue())));
            // With StoredEvent.flag set, only the first entry is copied.
            if (flag) {
                break;
            }
        }
        // Entries are replaced by one reference assignment rather than edited in place.
        target.entries = Collections.unmodifiableMap(resultMap);
    }

    @Override
    public Object produce() {
        return JsonUtil.toJsonObject(target.entries);
    }

    public JsonMapValue(SetRegistry target) {
        this.target = target;
    }

    @Override
    public String getKey() {
        return strings[1];
    }

    public static final String[] strings;

    static {
        String[] decoded = new String[2];
        decoded[0] = decode("");
        decoded[1] = decode("");
        strings = decoded;
    }

    // Strings are stored XOR-masked with a five-value rolling key.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 76;
                    break;
                case 1:
                    key = 110;
                    break;
                case 2:
                    key = 12;
                    break;
                case 3:
                    key = 96;
                    break;
                default:
                    key = 26;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return UiHelpers.internChars(chars);
    }
}
