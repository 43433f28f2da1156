/*
 * An unchangeable list of FilterRule objects with JSON conversion, plus a map from reflected
 * methods to PropertyBinding. toJson writes the rules as an array under keys[0], but only when the
 * list is not empty. fromJson reads the array under keys[1] and builds each rule with
 * FilterRule.fromJson and the given TaskRunner. EMPTY is a shared instance with no rules.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.UiHelpers;

public class RuleSet {
    public static final RuleSet EMPTY;
    public final List<FilterRule> rules;

    public static final String[] keys;

    static {
        // Two slots in order; the final pass also creates EMPTY, so EMPTY exists only once keys is
        // set.
        String[] decoded = new String[2];
        int state = -1;
        int index = 0;
        outer:
        while (true) {
            char[] chars = "".toCharArray();
            int length = chars.length;
            int pos = 0;
            int end = 0;
            int counter = 0;
            int pending;
            if (length <= 1) {
                end = length;
                pending = 1;
            } else {
                pos = length;
                counter = 0;
                pending = 0;
            }
            while (true) {
                if (pending != 0) {
                    counter = pos;
                    do {
                        char ch = chars[pos];
                        int slot = counter % 5;
                        // Mask by position modulo 5: 57, 104, 6, 5 and 17 for slots 0 to 4.
                        chars[pos] = (char) (ch ^ (slot != 0 ? slot != 1 ? slot != 2 ? slot != 3 ? 17 : 5 : 6 : 104 : 57));
                        counter++;
                        pos = end;
                    } while (end == 0);
                    pending = 0;
                    continue;
                }
                if (pos <= counter) {
                    String value = UiHelpers.internChars(chars);
                    if (state != 0) {
                        decoded[index] = value;
                        index = 1;
                        state = 0;
                        break;
                    }
                    decoded[index] = value;
                    keys = decoded;
                    EMPTY = new RuleSet(Collections.emptyList());
                    break outer;
                }
                end = pos;
                pos = counter;
                pending = 1;
            }
        }
    }

    public RuleSet(List<FilterRule> list) {
        // Copies and then wraps, so callers can change their list afterwards without affecting the
        // set, and rules cannot be modified.
        this.rules = Collections.unmodifiableList(new ArrayList<>(list));
    }

    public void toJson(JSONObject json) throws JSONException {
        boolean debug = BaseEvent2.debug;
        // An empty set writes nothing, not even an empty array.
        if (!this.rules.isEmpty()) {
            final JSONArray array = new JSONArray();
            for (FilterRule rule : this.rules) {
                array.put(rule.toJson());
                // When BaseEvent2.debug is set, only the first rule is written.
                if (debug) {
                    break;
                }
            }
            json.put(keys[0], array);
        }
    }

    public static RuleSet fromJson(JSONObject json, TaskRunner delayedWorker) throws JSONException {
        boolean debug = BaseEvent2.debug;
        List<FilterRule> output = new ArrayList<>();
        JSONArray array = json.optJSONArray(keys[1]);
        if (array != null) {
            int i = 0;
            // The loop stops at array.length(); with debug set, the while test ends it after the
            // first element, and an empty array adds nothing.
            do {
                if (i == array.length()) {
                    break;
                }
                // getJSONObject throws JSONException if an element is not an object, which aborts
                // the whole read.
                output.add(FilterRule.fromJson(array.getJSONObject(i), delayedWorker));
                i++;
            } while (!debug);
        }
        return new RuleSet(output);
    }


    /**
     * Mutable, unlike rules; addMethod updates it under this object's monitor.
     */
    public final java.util.Map<java.lang.reflect.Method, PropertyBinding> methods = new java.util.HashMap<>();

    /** Binds a view method to the property it sets. */
    public synchronized void addMethod(PropertyBinding binding, java.lang.reflect.Method method) {
        // A second binding for the same Method replaces the first.
        methods.put(method, binding);
    }
}
