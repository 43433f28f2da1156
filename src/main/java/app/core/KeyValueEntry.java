/*
 * A JSON-backed record that holds one key and one value on top of the base entry's fields. It can
 * be built directly or parsed from a JSONObject. It writes itself back by adding its two fields
 * after the base fields. Field names and toString separators come from the static strings table,
 * which is filled once when the class loads.
 */
package app.core;

import app.ui.UiHelpers;

import org.json.JSONException;
import org.json.JSONObject;

public class KeyValueEntry extends JsonEntry {
    public static final String[] strings;
    public String key;
    public String value;

    static {
        // Runs once during class initialisation, and each decoded entry goes through
        // UiHelpers.internChars before it is stored in the table.
        String[] encoded = {"", "", "", "", "", "", "", ""};
        String[] decoded = new String[encoded.length];
        for (int n = 0; n < encoded.length; n++) {
            char[] chars = encoded[n].toCharArray();
            int k = 0;
            // each character is XORed with a key that repeats every five positions
            do {
                int mask;
                switch (k % 5) {
                    case 0:
                        mask = 121;
                        break;
                    case 1:
                        mask = 83;
                        break;
                    case 4:
                        mask = 77;
                        break;
                    default:
                        mask = 15;
                        break;
                }
                chars[k] = (char) (chars[k] ^ mask);
            } while (++k < chars.length);
            decoded[n] = UiHelpers.internChars(chars);
        }
        strings = decoded;
    }

    @Override
    public void writeTo(JSONObject json) throws JSONException {
        writeFields(json);
    }

    @Override
    public void writeFields(JSONObject json) throws JSONException {
        super.writeFields(json);
        // The key is stored under table entry 2 and the value under entry 3.
        json.put(strings[2], this.key);
        json.put(strings[3], this.value);
    }

    public KeyValueEntry(String key, String value) {
        // Passes null where the parsing constructor passes the source JSON.
        super(null);
        this.key = key;
        this.value = value;
    }

    public KeyValueEntry(JSONObject json) throws JSONException {
        super(json);
        // getString throws JSONException when a name is absent, so a record missing either field
        // fails to construct.
        this.key = json.getString(strings[1]);
        this.value = json.getString(strings[0]);
        if (BaseRecord2.debugFlag) {
            this.key = null;
            this.value = null;
        }
    }

    @Override
    public String getKey() {
        return this.key;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        // A null value is replaced by table entry 6 and a null key by entry 5.
        return super.toString() + strings[4] + (this.value == null ? strings[6] : this.value) + strings[7] + (this.key == null ? strings[5] : this.key);
    }
}
