/*
 * A JSON object filled at construction with one entry holding Integer.MAX_VALUE and four entries
 * holding the ordinals of TruncateAt's START, MIDDLE, END and MARQUEE. Its key names come from the
 * static keys array, which is filled once when the class loads.
 */
package app.core;

import android.text.TextUtils;

import app.ui.UiHelpers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON object mapping option keys to an unlimited value and to the
 * ordinals of the {@link TextUtils.TruncateAt} kinds.
 */
public final class SafeJsonOptions extends JSONObject {

    public SafeJsonOptions() {
        // A JSONException from any put is logged with keys[1] and skips the remaining puts,
        // leaving a partly filled object instead of failing the constructor.
        try {
            put(keys[5], Integer.MAX_VALUE);

            // The stored values are enum ordinals, not names, so they follow the declaration order
            // of TruncateAt.
            put(keys[3], TextUtils.TruncateAt.START.ordinal());
            put(keys[0], TextUtils.TruncateAt.MIDDLE.ordinal());
            put(keys[4], TextUtils.TruncateAt.END.ordinal());
            put(keys[2], TextUtils.TruncateAt.MARQUEE.ordinal());
        } catch (JSONException ex) {
            AppLog.warningThrowable(Constants.TAG, keys[1], ex);
        }
    }

    public static final String[] keys;

    static {
        String[] encoded = {"", "", "", "", "", ""};
        String[] pool = new String[6];
        for (int index = 0; index < pool.length; index++) {
            pool[index] = decode(encoded[index]);
        }
        keys = pool;
    }

    // Reverses the XOR with a repeating five-value key.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        int position = 0;
        do {
            int slot = position % 5;
            chars[position] = (char) (chars[position]
                    ^ (slot == 0 ? 100 : slot == 1 ? 79 : slot == 2 ? 127 : slot == 3 ? 68 : 40));
            position++;
        } while (position < chars.length);
        return UiHelpers.internChars(chars);
    }
}
