/*
 * Holds six strings built once at class load. Each char is XOR-ed with one of five fixed keys
 * chosen by index mod 5, and the result is interned through UiHelpers.
 */
package app.core;

import app.ui.UiHelpers;

public class StringTable2 {

    public static final String[] strings;

    static {
        String[] decoded = new String[6];
        for (int currentIndex = 0; currentIndex < decoded.length; currentIndex++) {
            char[] chars = "".toCharArray();
            int readIndex = 0;
            do {
                char key;
                switch (readIndex % 5) {
                    case 0:
                        key = (char) 7;
                        break;
                    case 1:
                        key = (char) 79;
                        break;
                    case 2:
                        key = (char) 20;
                        break;
                    case 3:
                        key = (char) 80;
                        break;
                    default:
                        key = (char) 34;
                        break;
                }
                chars[readIndex] = (char) (chars[readIndex] ^ key);
                readIndex++;
            } while (readIndex < chars.length);
            decoded[currentIndex] = UiHelpers.internChars(chars);
        }
        strings = decoded;
    }
}
