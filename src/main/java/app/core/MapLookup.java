package app.core;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.UiHelpers;

public class MapLookup extends BaseCondition {
    public TaskRunner fallback;
    public String key;

    @Override
    public Object run(ViewState state) {
        if (!state.flags.containsKey(key)) {
            AppLog.warn(FilterRule.tag, keyStrings[1]);
            this.fallback.config.report(Reason.MISSING_VALUE);
        }
        return state.flags.get(key);
    }

    @Override
    public void reset() {}

    public MapLookup(String key, TaskRunner fallback) {
        super(null);
        this.key = key;
        this.fallback = fallback;
    }

    @Override
    public void load(JSONObject json) throws JSONException {
        json.put(keyStrings[0], this.key);
    }

    public static final String[] keyStrings;

    // Decodes the obfuscated string table.
    static {
        String[] values = new String[2];
        String encoded = "";
        int state = -1;
        int index = 0;
        outer: while (true) {
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int position = 0;
            int limit = 0;
            int counter = 0;
            int pending;
            if (length <= 1) {
                limit = length;
                pending = 1;
            } else {
                position = length;
                counter = 0;
                pending = 0;
            }
            while (true) {
                if (pending != 0) {
                    counter = position;
                    do {
                        char ch = chars[position];
                        int keyIndex = counter % 5;
                        chars[position] = (char) (ch ^ (keyIndex != 0 ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? 66 : 94 : 86 : 42 : 104));
                        counter++;
                        position = limit;
                    } while (limit == 0);
                    pending = 0;
                    continue;
                }
                if (position <= counter) {
                    String text = UiHelpers.internChars(chars);
                    if (state != 0) {
                        values[index] = text;
                        state = 0;
                        index = 1;
                        encoded = "";
                        break;
                    }
                    values[index] = text;
                    keyStrings = values;
                    break outer;
                }
                limit = position;
                position = counter;
                pending = 1;
            }
        }
    }
}
