/*
 * A Settings subtype carrying a list of ContentLink items. writeJson writes them as a JSON array
 * of PayloadJson wrappers under keys[0], and getKind returns keys[1]. The constructor passes the
 * version and id to Settings with a null third argument and keeps the caller's list reference.
 */
package app.core;

import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.UiHelpers;

public class ItemListPayload extends Settings {
    public List<ContentLink> items;

    @Override
    public void writeJson(JSONObject json) throws JSONException {
        String key = keys[0];
        List<ContentLink> items = this.items;
        // Read once before the loop; when set, only the first link is written.
        boolean debugMode = ContentLink.debugMode;
        JSONArray array = new JSONArray();
        for (ContentLink link : items) {
            array.put(new PayloadJson(link));
            if (debugMode) {
                break;
            }
        }
        // The array is put even when the list is empty, giving an empty array under the key.
        json.put(key, array);
    }

    public static final String[] keys;

    static {
        // Two slots: the first pass fills index 0, and the second fills index 1 and publishes
        // keys; no TAG is set here.
        String[] decoded = new String[2];
        String encoded = "";
        int state = -1;
        int index = 0;
        outer:
        while (true) {
            char[] chars = encoded.toCharArray();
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
                        // Mask by position modulo 5: 49, 80, 18, 35 and 50 for slots 0 to 4, so
                        // position 6 (slot 1) uses 80.
                        chars[pos] = (char) (ch ^ (slot != 0 ? slot != 1 ? slot != 2 ? slot != 3 ? 50 : 35 : 18 : 80 : 49));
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
                        state = 0;
                        index = 1;
                        encoded = "";
                        break;
                    }
                    decoded[index] = value;
                    keys = decoded;
                    break outer;
                }
                end = pos;
                pos = counter;
                pending = 1;
            }
        }
    }

    /**
     * The list is kept without copying, so later changes by the caller show up in writeJson and
     * getItems.
     */
    public ItemListPayload(long version, double verificationCodeId, List<ContentLink> list) {
        super(version, verificationCodeId, null);
        this.items = list;
    }

    @Override
    public String getKind() {
        return keys[1];
    }

    /**
     * A read-only view that still reflects changes made through the items field.
     */
    public List<ContentLink> getItems() {
        return Collections.unmodifiableList(this.items);
    }

}
