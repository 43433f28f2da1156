package app.core;

import org.json.JSONObject;

import app.ui.UiHelpers;

public class BooleanProperty extends ResultHandler2 {
    public static final String[] boolStrings;

    public final FlagStore holder;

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
                        chars[position] = (char) (ch ^ (keyIndex != 0 ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? 53 : 86 : 68 : 63 : 67));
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
                    boolStrings = values;
                    break outer;
                }
                limit = position;
                position = counter;
                pending = 1;
            }
        }
    }

    public BooleanProperty(FlagStore holder) {
        this.holder = holder;
    }

    @Override
    public String getKey() {
        return boolStrings[0];
    }

    @Override
    public Object produce() {
        return new JSONObject(holder.flagMap.flags);
    }

    @Override
    public void apply(Object data) {
        JSONObject dataMap = (JSONObject) data;
        if (dataMap == null) {
            AppLog.info(FlagStore.tag, boolStrings[1]);
            if (!BaseRequest2.flag) {
                return;
            }
        }
        holder.flagMap = new FlagMap(JsonUtil.toTypedMap(dataMap, Boolean.class));
    }
}
