/*
 * Encodes and decodes WebSocket (RFC 6455) frames for a connection. parseHeader validates the
 * first byte of an incoming frame, records its FIN flag and opcode in fields, clears the pending
 * and payload buffers and moves state to 1. unpackLength turns extended length bytes into an int.
 * encodeFrame builds a complete masked frame with an optional two-byte close code, using applyMask
 * to mask everything after the masking key. The parsing methods share the instance fields, so each
 * parseHeader call overwrites the previous frame's values.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.List;

import app.ui.UiHelpers;

public class FrameCodec {
    public static final String[] strings;
    /**
     * Opcodes parseHeader accepts: continuation, text, binary, close, ping and pong.
     */
    public static final List<Integer> validOpcodes;
    /**
     * Opcodes accepted without the FIN bit; every other valid opcode must arrive with FIN set.
     */
    public static final List<Integer> controlOpcodes;
    public Connection connection;
    public ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    public boolean fin;
    public byte[] pending = new byte[0];
    public byte[] payload = new byte[0];
    public int opcode;
    public int maskOffset;
    public int headerSize;
    public boolean masked;
    public int extendedLength;
    /**
     * Set to 1 by parseHeader once a header byte passes validation.
     */
    public int state;

    // Decodes the obfuscated string table and sets up the opcode lists.
    static {
        String[] decoded = new String[10];
        String encoded = "";
        int step = -1;
        int slot = 0;
        outer:
        while (true) {
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int index = 0;
            int counter = 0;
            int decoding;
            if (length <= 1) {
                decoding = 1;
            } else {
                counter = 0;
                decoding = 0;
            }
            while (true) {
                if (decoding != 0) {
                    counter = index;
                    while (true) {
                        char c = chars[index];
                        int key;
                        switch (counter % 5) {
                            case 0:
                                key = 92;
                                break;
                            case 1:
                                key = 8;
                                break;
                            case 2:
                                key = 83;
                                break;
                            case 3:
                                key = 97;
                                break;
                            default:
                                key = 84;
                        }
                        chars[index] = (char) (c ^ key);
                        counter++;
                        if (length != 0) {
                            break;
                        }
                        index = length;
                    }
                    decoding = 0;
                    continue;
                }
                if (length <= counter) {
                    String value = UiHelpers.internChars(chars);
                    decoded[slot] = value;
                    // step runs from -1 to 8 with slot always one ahead of it, filling slots 0 to
                    // 9; the opcode lists are assigned only after the last slot.
                    if (step == 8) {
                        strings = decoded;
                        validOpcodes = Arrays.asList(0, 1, 2, 8, 9, 10);
                        controlOpcodes = Arrays.asList(0, 1, 2);
                        break outer;
                    }
                    encoded = "";
                    slot = step + 2;
                    step++;
                    continue outer;
                }
                index = counter;
                decoding = 1;
            }
        }
    }

    public final int unpackLength(byte[] bytes) {
        try {
            int length = bytes.length;
            if (bytes.length < length)
                throw new IllegalArgumentException(strings[9]);
            else {
                long value = 0L;
                for (int i = 0; i < length; ++i)
                    value += (long) ((bytes[i] & 255) << 8 * ((length - 1) - i));
                // Values outside 0 to Integer.MAX_VALUE fail with FrameException instead of
                // wrapping to a negative int. For example, four bytes with the top bit set produce
                // a negative value here.
                if (value >= 0L && value <= 2147483647L)
                    return (int) value;
                else
                    throw new FrameException(strings[4] + value);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public FrameCodec(Connection connection) {
        this.connection = connection;
    }

    /**
     * With an empty mask the array comes back untouched; otherwise it is modified in place and the
     * same array is returned.
     */
    public static byte[] applyMask(byte[] data, byte[] mask, int offset) {
        if (mask.length == 0) {
            return data;
        } else {
            try {
                for (int i = 0; i < data.length - offset; ++i)
                    data[offset + i] = (byte) (data[offset + i] ^ mask[i % 4]);
                return data;
            } catch (RuntimeException e) {
                throw e;
            }
        }
    }

    public final String decodeText(byte[] data) {
        try {
            // Decodes with the charset named in strings[0]; an unknown name surfaces as an
            // unchecked RuntimeException.
            return new String(data, strings[0]);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    public final void parseHeader(byte header) {
        try {
            // Bits 64, 32 and 16 are RSV1 to RSV3, and any of them being set rejects the frame
            // with strings[8].
            boolean rsv1 = (header & 64) == 64;
            boolean rsv2 = (header & 32) == 32;
            boolean rsv3 = (header & 16) == 16;
            if (!(rsv1 | rsv2 | rsv3)) {
                // FIN is the top bit and the opcode the low four bits, so 0x81 gives a final frame
                // with opcode 1.
                this.fin = ((header & 128) == 128);
                this.opcode = (header & 15);
                this.pending = new byte[0];
                this.payload = new byte[0];
                if (!validOpcodes.contains(this.opcode)) {
                    throw new FrameException(strings[7]);
                } else if (controlOpcodes.contains(this.opcode) || this.fin) {
                    this.state = 1;
                } else {
                    throw new FrameException(strings[6]);
                }
            } else {
                throw new FrameException(strings[8]);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public final byte[] encodeFrame(byte[] payload, int opcode, int closeCode) {
        if ((Object) payload instanceof String) {
            try {
                payload = ((String) (Object) payload).getBytes(strings[3]);
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
        }
        // A positive close code takes two extra bytes in front of the payload and counts toward
        // the encoded length.
        int closeCodeSize = closeCode > 0 ? 2 : 0;
        int payloadLen = payload.length + closeCodeSize;
        // Position of the masking key, right after the length bytes.
        int maskIndex;
        // Lengths up to 125 fit in the second byte, up to 65535 need a two-byte extension, and
        // larger ones an eight-byte extension, which puts the masking key at offset 2, 4 or 10.
        if (payloadLen <= 125)
            maskIndex = 2;
        else if (payloadLen <= '\uffff')
            maskIndex = 4;
        else
            maskIndex = 10;
        int frameIndex = maskIndex + 4;

        byte[] frame = new byte[payloadLen + frameIndex];
        // Every frame is sent as final: OR with -128 sets the FIN bit above the opcode.
        frame[0] = (byte) (opcode | -128);

        if (payloadLen <= 125) {
            // OR with 128 sets the mask bit; 254 and 255 below are the 126 and 127 length markers
            // with that bit set.
            frame[1] = (byte) (payloadLen | 128);
        } else if (payloadLen <= '\uffff') {
            frame[1] = (byte) 254;
            frame[2] = (byte) ((int) Math.floor((double) (payloadLen / 256)) & 255);
            frame[3] = (byte) (payloadLen & 255);
        } else {
            frame[1] = (byte) 255;
            double size = (double) payloadLen;
            frame[2] = (byte) ((int) Math.floor(size / Math.pow(2.0D, 56.0D)) & 255);
            frame[3] = (byte) ((int) Math.floor(size / Math.pow(2.0D, 48.0D)) & 255);
            frame[4] = (byte) ((int) Math.floor(size / Math.pow(2.0D, 40.0D)) & 255);
            frame[5] = (byte) ((int) Math.floor(size / Math.pow(2.0D, 32.0D)) & 255);
            frame[6] = (byte) ((int) Math.floor(size / Math.pow(2.0D, 24.0D)) & 255);
            frame[7] = (byte) ((int) Math.floor(size / Math.pow(2.0D, 16.0D)) & 255);
            frame[8] = (byte) ((int) Math.floor(size / Math.pow(2.0D, 8.0D)) & 255);
            frame[9] = (byte) (payloadLen & 255);
        }

        if (closeCode > 0) {
            // The close code is written big-endian, so 1000 becomes 0x03, 0xE8. For a five-byte
            // payload with code 1000 the length is 7, the key sits at bytes 2 to 5, and the frame
            // is 13 bytes long.
            frame[frameIndex] = (byte) ((int) Math.floor((double) (closeCode / 256)) & 255);
            frame[frameIndex + 1] = (byte) (closeCode & 255);
        }

        System.arraycopy(payload, 0, frame, frameIndex + closeCodeSize, payload.length);
        // A new random four-byte key is made for each frame and written at maskIndex. Masking
        // starts at frameIndex, so the close code and payload are masked but the header and key
        // are not.
        byte[] mask = new byte[]{(byte) ((int) Math.floor(Math.random() * 256.0D)), (byte) ((int) Math.floor(Math.random() * 256.0D)), (byte) ((int) Math.floor(Math.random() * 256.0D)), (byte) ((int) Math.floor(Math.random() * 256.0D))};
        System.arraycopy(mask, 0, frame, maskIndex, 4);
        applyMask(frame, mask, frameIndex);
        return frame;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable propagates unwrapped. The
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
