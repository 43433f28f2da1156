/*
 * Holds four static strings built once when the class loads. Each char is XORed with one of five
 * keys chosen by its position mod 5, and the result is passed to UiHelpers.internChars. Callers
 * read the strings by index 0 to 3.
 */
package app.core;

import app.ui.UiHelpers;

public class StringTable {
    public static final String[] strings;

    // Decodes the string table once per class load.
    static {
        String[] decoded = new String[4];
        for (int index = 0; index < decoded.length; index++) {
            char[] chars = "".toCharArray();
            int pos = 0;
            do {
                switch (pos % 5) {
                    case 0:
                        chars[pos] = (char) (chars[pos] ^ 26);
                        break;
                    case 1:
                        chars[pos] = (char) (chars[pos] ^ 97);
                        break;
                    case 2:
                        chars[pos] = (char) (chars[pos] ^ 52);
                        break;
                    case 3:
                        chars[pos] = (char) (chars[pos] ^ 73);
                        break;
                    default:
                        chars[pos] = (char) (chars[pos] ^ 26);
                        break;
                }
                pos++;
            } while (pos < chars.length);
            decoded[index] = UiHelpers.internChars(chars);
        }
        strings = decoded;
    }
}
