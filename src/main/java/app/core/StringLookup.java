package app.core;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.UiHelpers;

public class StringLookup extends BaseCondition {
    public String key;

    @Override
    public Object run(ViewState state) {
        return state.extras.get(key);
    }

    @Override
    public void reset() {
        AppLog.verboseLogged(FilterRule.tag, keyStrings[2] + key + keyStrings[1]);
    }

    public StringLookup(String key) {
        super(null);
        this.key = key;
    }

    @Override
    public void load(JSONObject json) throws JSONException {
        json.put(keyStrings[0], this.key);
    }

    public static final String[] keyStrings;

    // Decodes the obfuscated string table.
    static {
        String[] values = new String[3];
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
                        chars[position] = (char) (ch ^ (keyIndex != 0 ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? 76 : 71 : 36 : 121 : 12));
                        counter++;
                        position = limit;
                    } while (limit == 0);
                    pending = 0;
                    continue;
                }
                if (position <= counter) {
                    String text = UiHelpers.internChars(chars);
                    if (state != 0) {
                        if (state == 1) {
                            values[index] = text;
                            keyStrings = values;
                            break outer;
                        }
                        values[index] = text;
                        encoded = "";
                        state = 0;
                        index = 1;
                    } else {
                        values[index] = text;
                        encoded = "";
                        state = 1;
                        index = 2;
                    }
                    break;
                }
                limit = position;
                position = counter;
                pending = 1;
            }
        }
    }
}
