/*
 * Holds the details of a rule branch and writes them as one JSON object: four optional numbers,
 * six optional string lists and an optional extras map, each under its own key from the static
 * table. readStringList is the matching reader for one such list.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The details of a rule branch: four numbers, six lists of names and extra values. */
public class RuleDetails {
    // blanked table
    public static final String[] keys = new String[38];

    static {
        Arrays.fill(keys, "");
    }

    public final Long first, second, third, fourth;
    public final List<String> firstList, secondList, thirdList, fourthList, fifthList, sixthList;
    public final Map extras;

    public RuleDetails(Long first, Long second, Long third, Long fourth, List<String> firstList,
            List<String> secondList, List<String> thirdList, List<String> fourthList, Map extras,
            List<String> fifthList, List<String> sixthList) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.extras = extras;
        this.fifthList = fifthList;
        this.sixthList = sixthList;
    }

    public static List<String> readStringList(JSONObject json, String key) throws JSONException {
        // optJSONArray gives null when the key is absent or its value is not an array, so a
        // missing list reads back as null, not as an empty list.
        JSONArray array = json.optJSONArray(key);
        if (array == null) {
            return null;
        }
        List<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // Elements are read in array order, so ["a","b"] becomes a two-item list of a then b.
            list.add(array.getString(i));
        }
        return list;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // JSONObject.put with a null value removes the key, so a null number is left out of the
        // output rather than written as JSON null.
        json.put(keys[0], first);
        json.put(keys[1], second);
        json.put(keys[2], third);
        json.put(keys[3], fourth);
        // Null lists are likewise omitted, and present lists keep their order as JSON arrays.
        json.put(keys[4], firstList == null ? null : new JSONArray(firstList));
        json.put(keys[5], secondList == null ? null : new JSONArray(secondList));
        json.put(keys[6], thirdList == null ? null : new JSONArray(thirdList));
        json.put(keys[7], fourthList == null ? null : new JSONArray(fourthList));
        // The raw extras map is turned into a nested JSON object through JsonUtil; a null map is
        // omitted like the other fields.
        json.put(keys[8], extras == null ? null : JsonUtil.toJsonObject(extras));
        json.put(keys[9], fifthList == null ? null : new JSONArray(fifthList));
        json.put(keys[10], sixthList == null ? null : new JSONArray(sixthList));
        return json;
    }
}
