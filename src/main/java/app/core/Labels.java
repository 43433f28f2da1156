/*
 * Holds the LABELS array of two strings, each built once when the class loads by passing a stored
 * string through decode.
 */
package app.core;

import app.ui.UiHelpers;

public class Labels {
    public static final String[] LABELS;

    static {
        String[] names = {decode(""),
                decode("")};

        LABELS = names;
    }

    // Stored strings are XOR-masked with a five-value key repeating by position
    private static String decode(String encoded) {
        char[] original = encoded.toCharArray();

        // Each character is XORed with the mask for its position modulo 5, so position 5 wraps
        // back to mask 58; the changed array is returned through UiHelpers.internChars.
        for (int pos = 0; pos < original.length; pos++) {
            int mask;

            switch (pos % 5) {
                case 0:
                    mask = 58;
                    break;
                case 1:
                    mask = 52;
                    break;
                case 2:
                    mask = 104;
                    break;
                case 3:
                    mask = 38;
                    break;
                default:
                    mask = 91;
                    break;
            }
            original[pos] = (char) (original[pos] ^ mask);
        }
        return UiHelpers.internChars(original);
    }
}
