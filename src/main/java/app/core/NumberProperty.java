package app.core;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.UiHelpers;

public class NumberProperty extends Settings {
    public static final String[] numberStrings;

    public final Double value;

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
                        chars[position] = (char) (ch ^ (keyIndex != 0 ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? 68 : 88 : 37 : 109 : 92));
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
                    numberStrings = values;
                    break outer;
                }
                limit = position;
                position = counter;
                pending = 1;
            }
        }
    }

    public NumberProperty(long day, double minute, Double second) {
        super(day, minute, null);
        this.value = second;
    }

    @Override
    public String getKind() {
        return numberStrings[0];
    }

    @Override
    public void writeJson(JSONObject json) throws JSONException {
        json.put(numberStrings[1], this.value);
    }
}
