/*
 * Converts between 3 raw bytes and 4 Base64 characters, one block at a time. The standard or
 * URL-safe alphabet is chosen by the URL_SAFE option bit. The decode table maps each 7-bit
 * character to its alphabet index or to a negative marker, which stops decoding a block.
 */
package app.core;

/** Base64 blocks for Base64OutputStream and DataUtil: 3 bytes to 4 characters and back. */
public class Base64Codec {
    public static final int URL_SAFE = 16;
    public static final byte WHITE_SPACE = -5;
    public static final byte EQUALS_SIGN = -1;
    public static final byte INVALID = -9;
    public static final String STANDARD = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
    public static final String URL = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";

    /**
     * Any options value with bit 16 set selects the URL alphabet, which uses '-' and '_' in place
     * of '+' and '/'.
     */
    public static String alphabet(int options) {
        return (options & URL_SAFE) != 0 ? URL : STANDARD;
    }

    /** For each 7-bit character: its value, WHITE_SPACE, EQUALS_SIGN or INVALID. */
    public static byte[] getDecodabet(int options) {
        // Every entry starts INVALID; only alphabet characters, whitespace and '=' are
        // overwritten.
        byte[] table = new byte[128];
        java.util.Arrays.fill(table, INVALID);
        String alphabet = alphabet(options);
        for (int i = 0; i < alphabet.length(); i++) {
            table[alphabet.charAt(i)] = (byte) i;
        }
        table[' '] = table['\t'] = table['\n'] = table['\r'] = WHITE_SPACE;
        table['='] = EQUALS_SIGN;
        return table;
    }

    /** Encodes numBytes (1 to 3) of source into 4 characters of dest. */
    public static byte[] encode3to4(byte[] source, int srcOffset, int numBytes, byte[] dest, int destOffset, int options) {
        String alphabet = alphabet(options);
        // Packs up to 3 bytes into a 24-bit number, first byte highest; missing bytes count as
        // zero.
        int bits = (numBytes > 0 ? (source[srcOffset] & 0xff) << 16 : 0)
                | (numBytes > 1 ? (source[srcOffset + 1] & 0xff) << 8 : 0)
                | (numBytes > 2 ? (source[srcOffset + 2] & 0xff) : 0);
        for (int i = 0; i < 4; i++) {
            // Character i takes 6 bits, from bits 23-18 down to bits 5-0. Positions past numBytes
            // become '='. Example: one byte 0x4D gives bits 0x4D0000, then 19 'T', 16 'Q', '=',
            // '=' ("TQ==").
            dest[destOffset + i] = i <= numBytes ? (byte) alphabet.charAt((bits >>> (18 - 6 * i)) & 0x3f) : (byte) '=';
        }
        return dest;
    }

    /** Decodes 4 characters of source into dest; returns how many bytes it wrote. */
    public static int encodeAndCount(byte[] source, int srcOffset, byte[] dest, int destOffset, int options) {
        byte[] table = getDecodabet(options);
        int bits = 0;
        int chars = 0;
        for (int i = 0; i < 4; i++) {
            // Masking with 0x7f keeps the index inside the 128-entry table.
            byte value = table[source[srcOffset + i] & 0x7f];
            // The first whitespace, '=' or invalid character ends the block; characters after it
            // are ignored.
            if (value < 0) {
                break;
            }
            bits |= value << (18 - 6 * i);
            chars++;
        }
        // n valid characters yield n-1 bytes, so 4 give 3, 3 give 2, 2 give 1, and 0 or 1 give
        // none. Example: "TQ==" gives 0x4D0000 from two characters, so one byte, 0x4D.
        int count = Math.max(chars - 1, 0);
        for (int i = 0; i < count; i++) {
            // The byte cast keeps the low 8 bits of each shift.
            dest[destOffset + i] = (byte) (bits >>> (16 - 8 * i));
        }
        return count;
    }

    /**
     * Uses the JDK's standard encoder, so the URL_SAFE option does not apply here.
     */
    public static String encode(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }
}
