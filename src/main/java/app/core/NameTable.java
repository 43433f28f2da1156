package app.core;

import app.ui.UiHelpers;

public class NameTable {

    public static final String[] names;

    // Each entry is decoded by XOR-ing its characters with a rotating five-value key.
    static {
        String[] decoded = new String[2];
        for (int index = 0; index < decoded.length; index++) {
            char[] chars = "".toCharArray();
            for (int pos = 0; pos < chars.length; pos++) {
                int slot = pos % 5;
                chars[pos] = (char) (chars[pos] ^ (slot == 0 ? 59 : slot == 1 ? 53 : slot == 2 ? 19 : slot == 3 ? 73 : 16));
            }
            decoded[index] = UiHelpers.internChars(chars);
        }
        names = decoded;
    }

}
