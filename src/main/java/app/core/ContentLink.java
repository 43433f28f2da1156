/*
 * Holds a descriptor kind, a title and a URL, plus static strings and flags read elsewhere, such
 * as debugMode in ItemListPayload.
 */
package app.core;

import app.ui.UiHelpers;

public class ContentLink {
    public final Descriptor<?> kind;
    public final String title;
    public final String url;

    public static final String[] keys;

    static {
        // Four slots are filled in order: state -1 writes index 0, state 0 writes 1, state 1
        // writes 2, and state 2 writes 3, then publishes keys and sets TAG.
        String[] decoded = new String[4];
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
                        // Slot 0 gets 56, slot 1 gets 42 and slot 4 gets 126, while slots 2 and 3
                        // keep the initial 52 because the innermost test excludes both; position 8
                        // (slot 3), for example, uses 52.
                        int mask = 52;
                        if (slot != 0) {
                            if (slot != 1) {
                                if (slot != 2 && slot != 3) {
                                    mask = 126;
                                }
                            } else {
                                mask = 42;
                            }
                        } else {
                            mask = 56;
                        }
                        chars[pos] = (char) (ch ^ mask);
                        counter++;
                        pos = end;
                    } while (end == 0);
                    pending = 0;
                    continue;
                }
                if (pos <= counter) {
                    String value = UiHelpers.internChars(chars);
                    if (state != 0) {
                        if (state != 1) {
                            if (state == 2) {
                                decoded[index] = value;
                                keys = decoded;
                                TAG = ContentLink.class.getSimpleName();
                                break outer;
                            }
                            decoded[index] = value;
                            encoded = "";
                            state = 0;
                            index = 1;
                        } else {
                            decoded[index] = value;
                            encoded = "";
                            state = 2;
                            index = 3;
                        }
                    } else {
                        decoded[index] = value;
                        encoded = "";
                        state = 1;
                        index = 2;
                    }
                    break;
                }
                end = pos;
                pos = counter;
                pending = 1;
            }
        }
    }

    /**
     * When true, ItemListPayload.writeJson stops after the first link.
     */
    public static boolean debugMode;
    public static final String TAG;

    /**
     * Stores the arguments as given, with no null checks.
     */
    public ContentLink(Descriptor kind, String title, String url) {
        this.kind = kind;
        this.title = title;
        this.url = url;
    }

    public static boolean enabled;
}
