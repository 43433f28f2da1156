/*
 * Holds two unmodifiable lists of FilterRule, includes and excludes, plus a combined list with
 * includes first. fromJson reads two optional JSON arrays and turns each entry into a rule through
 * FilterRule.fromJson. toJson writes each non-empty list back as an array. When
 * BaseEvent2.singlePass is set, every loop stops after its first rule, so at most one include and
 * one exclude are read or written. JSON keys come from the messages table built by the static
 * initializer.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.UiHelpers;

public class FilterSet
{
    public final List<FilterRule> all;
    public final List<FilterRule> includes;
    public final List<FilterRule> excludes;

    /**
     * Shared instance with no rules in any list.
     */
    public static final FilterSet EMPTY = new FilterSet(
        Collections.<FilterRule>emptyList(), Collections.<FilterRule>emptyList());

    /**
     * The inputs are copied, so later changes to the caller's lists do not reach this set. For
     * example, two includes and one exclude give an all list of size three with the exclude last.
     */
    public FilterSet(List<FilterRule> includes, List<FilterRule> excludes)
    {
        this.includes = Collections.unmodifiableList(new ArrayList<>(includes));
        this.excludes = Collections.unmodifiableList(new ArrayList<>(excludes));
        List<FilterRule> allRules = new ArrayList<>(this.includes);
        allRules.addAll(this.excludes);
        all = Collections.unmodifiableList(allRules);
    }

    public static FilterSet fromJson(JSONObject val, TaskRunner filterRef) throws JSONException
    {
        // The flag is read once, so both loops in one call see the same value.
        boolean singlePass = BaseEvent2.singlePass;
        List<FilterRule> includes = new ArrayList<>();
        // optJSONArray yields null when the key is missing or not an array, which leaves the
        // include list empty.
        JSONArray includesVal = val.optJSONArray(messages[0]);
        if (includesVal != null)
        {
            for (int i = 0; i < includesVal.length(); i++)
            {
                // getJSONObject throws JSONException if an entry is not an object, and that
                // exception aborts the whole parse.
                includes.add(FilterRule.fromJson(
                    includesVal.getJSONObject(i), filterRef));
                // With singlePass set, only the first array entry becomes a rule.
                if (singlePass)
                {
                    break;
                }
            }
        }
        List<FilterRule> excludes = new ArrayList<>();
        JSONArray excludesVal = val.optJSONArray(
            messages[1]);
        if (excludesVal != null)
        {
            for (int i = 0; i < excludesVal.length(); i++)
            {
                excludes.add(FilterRule.fromJson(
                    excludesVal.getJSONObject(i), filterRef));
                if (singlePass)
                {
                    break;
                }
            }
        }
        // The constructor copies these working lists, so they are not shared with the result.
        return new FilterSet(includes, excludes);
    }

    public void toJson(JSONObject result) throws JSONException
    {
        boolean singlePass = BaseEvent2.singlePass;
        // An empty list writes no key at all, so EMPTY adds nothing to result.
        if (!includes.isEmpty())
        {
            JSONArray includesVal = new JSONArray();
            for (FilterRule rule : includes) {
                includesVal.put(rule.toJson());
                if (singlePass)
                {
                    break;
                }
            }
            // The write keys are messages[2] and messages[3], while fromJson reads messages[0] and
            // messages[1].
            result.put(messages[2], includesVal);
        }
        if (!excludes.isEmpty())
        {
            JSONArray excludesVal = new JSONArray();
            for (FilterRule rule : excludes) {
                excludesVal.put(rule.toJson());
                if (singlePass)
                {
                    break;
                }
            }
            result.put(messages[3], excludesVal);
        }
    }

    /**
     * Assigned exactly once, at the end of the static initializer.
     */
    public static final String[] messages;

    // Decodes the XOR-obfuscated string table.
    static {
        String[] decoded = new String[4];
        String encoded = "";
        int step = -1;
        int slot = 0;
        // Each outer round turns the current encoded string into one table entry. step records
        // which slot comes next: -1 fills slot 0, 0 fills slot 1, 1 fills slot 2, and 2 fills slot
        // 3 and ends the loop.
        outer: while (true) {
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int index = 0;
            int end = 0;
            int keyIndex = 0;
            int xorPass;
            if (length <= 1) {
                end = length;
                xorPass = 1;
            } else {
                index = length;
                keyIndex = 0;
                xorPass = 0;
            }
            while (true) {
                if (xorPass != 0) {
                    keyIndex = index;
                    do {
                        char ch = chars[index];
                        int keySlot = keyIndex % 5;
                        // Each char is XORed with one of five constants, chosen by keyIndex modulo
                        // 5.
                        chars[index] = (char) (ch ^ (keySlot != 0 ? keySlot != 1 ? keySlot != 2 ? keySlot != 3 ? 114 : 67 : 21 : 103 : 53));
                        keyIndex++;
                        index = end;
                    } while (end == 0);
                    xorPass = 0;
                    continue;
                }
                if (index <= keyIndex) {
                    // internChars builds the table entry from the transformed char array.
                    String value = UiHelpers.internChars(chars);
                    if (step != 0) {
                        if (step != 1) {
                            if (step != 2) {
                                decoded[slot] = value;
                                slot = 1;
                                encoded = "";
                                step = 0;
                                break;
                            }
                            decoded[slot] = value;
                            // The array is published only after all four slots are set.
                            messages = decoded;
                            break outer;
                        }
                        decoded[slot] = value;
                        slot = 3;
                        encoded = "";
                        step = 2;
                        break;
                    }
                    decoded[slot] = value;
                    slot = 2;
                    encoded = "";
                    step = 1;
                    break;
                }
                end = index;
                index = keyIndex;
                xorPass = 1;
            }
        }
    }
}
