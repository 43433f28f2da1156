/*
 * Holds a Rect reference in a final field, set once by the constructor. Also carries a static
 * table of eleven labels, each built by decode when the class initialises.
 */
package app.core;

import android.graphics.Rect;
import app.ui.UiHelpers;

public class BoundsHolder {

    // FIELDS
    public final Rect bounds;

    public BoundsHolder(final Rect rect) {
        bounds = rect;
    }

    public static final String[] labels = new String[] {
            decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode("")
    };

    // Strings are stored XOR-masked with a five-step key.
    private static String decode(String masked) {
        char[] chars = masked.toCharArray();
        int index = 0;
        do {
            int step = index % 5;
            // Each character is XORed with one of five values chosen by its index mod 5, so
            // applying the same key twice restores the input.
            chars[index] = (char) (chars[index] ^ (step == 0 ? 85 : step == 1 ? 38 : step == 2 ? 100 : step == 3 ? 54 : 25));
            index++;
        } while (index < chars.length);
        return UiHelpers.internChars(chars);
    }

}
