package app.core;

import app.ui.UiHelpers;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date whose string form falls back to a fixed pattern when the default
 * formatting fails.
 */
public class DateStamp extends Date {

    public DateStamp(Long value, DeviceIdPref idPref) {
        super(value);
    }

    @Override
    public String toString() {
        try {
            String base = Defaults.value;
            return super.toString();
        } catch (AssertionError | Exception ex) {
            // fall back to the pattern-based format below
        }
        try {
            return new SimpleDateFormat(formats[1]).format(this);
        } catch (AssertionError | Exception ex) {
            return "";
        }
    }

    public static final String[] formats;

    static {
        String[] encoded = {"", ""};
        String[] pool = new String[2];
        for (int index = 0; index < pool.length; index++) {
            pool[index] = decode(encoded[index]);
        }
        formats = pool;
    }

    // Reverses the XOR with a repeating five-value key.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        int position = 0;
        do {
            int slot = position % 5;
            chars[position] = (char) (chars[position]
                    ^ (slot == 0 ? 90 : slot == 1 ? 68 : slot == 2 ? 107 : slot == 3 ? 43 : 48));
            position++;
        } while (position < chars.length);
        return UiHelpers.internChars(chars);
    }
}
