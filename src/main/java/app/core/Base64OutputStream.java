/*
 * Encodes bytes written to it and forwards the result to the wrapped stream, in one of two modes
 * picked by option bits. With bit 1 set, bytes gather in threes and each full group becomes four
 * bytes via Base64Codec.encode3to4. Otherwise, each byte is first checked against the decodabet
 * table and groups of four go through Base64Codec.encodeAndCount. The buffer, position and line
 * count are shared by write and close, and RuntimeState.counter, read on each call, changes which
 * path runs.
 */
package app.core;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.ui.UiHelpers;

public class Base64OutputStream extends FilterOutputStream {

  // FIELDS
  public boolean lineBreaks;
  public boolean urlSafe;
  public int     blockSize;
  public int     options;
  public byte[]  buffer;
  public byte[]  decodabet;
  public byte[]  outBuffer;
  /**
   * Number of bytes held in buffer; reset to 0 each time a full group is written.
   */
  public int     bufferPos;
  public int     lineLength;

  // CONSTRUCTORS

  public Base64OutputStream(final OutputStream out, final int newOptions) {
    super(out);
    int state = RuntimeState.counter;
    lineBreaks = (newOptions & 8) != 0;
    urlSafe = (newOptions & 1) != 0;
    // Three input bytes per group in the bit-1 mode, four in the other mode.
    blockSize = urlSafe ? 3 : 4;
    buffer = new byte[blockSize];
    bufferPos = 0;
    lineLength = 0;
    outBuffer = new byte[4];
    options = newOptions;
    decodabet = Base64Codec.getDecodabet(newOptions);
    // When RuntimeMode.mode is non-zero, each construction increments the shared counter, which
    // later switches write and close onto their alternate paths.
    if (RuntimeMode.mode != 0) {
      RuntimeState.counter = state + 1;
    }
  }

  /**
   * Writes any pending bytes and closes the stream.
   *
   * @throws java.io.IOException    if pending bytes cannot be written
   */
  @Override
  public void close() throws java.io.IOException {

    // 1. Ensure that pending characters are written

    if(bufferPos > 0) {
      // A partial group of one or two bytes is encoded on its own here, so close must run to emit
      // the trailing bytes.
      if(urlSafe) {
        // Flush out buffer
        Base64Codec.encode3to4(buffer, 0, bufferPos, outBuffer, 0, options);
        out.write(outBuffer);
        bufferPos = 0;
        if (RuntimeState.counter != 0) {
          throw new java.io.IOException(messages[1]);
        }
      }
      else {
        // Without bit 1, an incomplete four-byte group cannot be emitted and closing fails.
        throw new java.io.IOException(messages[1]);
      }
    }   // end if: buffer not empty

    // 2. Actually close the stream
    // Base class both flushes and closes.
    super.close();

    // References are dropped only after the base class has flushed and closed the wrapped stream.
    buffer = null;
    out = null;

  }   // end close

  @Override
  public void write(final int theByte) throws java.io.IOException {
    // A non-zero shared state lets an encoded byte fall through to the decode path.
    int state = RuntimeState.counter;
    // Encode?
    if(urlSafe) {
      buffer[bufferPos++] = (byte)theByte;
      if(bufferPos < blockSize) {
        return;
      }
      Base64Codec.encode3to4(buffer, 0, blockSize, outBuffer, 0, options);
      out.write(outBuffer);
      lineLength += 4;
      // After 19 groups lineLength reaches 76, so a newline (byte 10) is written and the count
      // restarts.
      if((lineBreaks) && (lineLength >= 76)) {
        out.write(10);
        lineLength = 0;
      }
      bufferPos = 0;
      if (state == 0) {
        return;
      }
    }
    // Masking to seven bits keeps the index in 0..127, even for negative bytes passed in by
    // write(byte[],int,int).
    int index = theByte & 0x7f;
    if(decodabet[index] > -5) {
      buffer[bufferPos++] = (byte)theByte;
      if(bufferPos < blockSize) {
        return;
      }
      int length = Base64Codec.encodeAndCount(buffer, 0, outBuffer, 0, options);
      out.write(outBuffer, 0, length);
      bufferPos = 0;
      if (state == 0) {
        return;
      }
    }
    // A table value of exactly -5 marks a byte that is skipped without error; any value below -5
    // makes the write fail.
    if(decodabet[index] != -5) {
      throw new java.io.IOException(messages[0]);
    }
  }

  @Override
  public void write(final byte[] theBytes, final int off, final int len) throws IOException {
    int state = RuntimeState.counter;
    for(int i = 0; i < len; ++i) {
      write(theBytes[off+i]);
      // When the shared state is non-zero, only the first byte of the range is written.
      if (state != 0) {
        break;
      }
    }
  }

  // Strings are stored XOR-masked with a five-step key.
  private static String decode(String masked) {
    char[] chars = masked.toCharArray();
    int index = 0;
    do {
      int step = index % 5;
      // The key value depends on index mod 5, so positions 0, 5 and 10 share one value and
      // position 7 uses the third.
      chars[index] = (char) (chars[index] ^ (step == 0 ? 46 : step == 1 ? 111 : step == 2 ? 6 : step == 3 ? 114 : 87));
      index++;
    } while (index < chars.length);
    return UiHelpers.internChars(chars);
  }

  public static final String[] messages = new String[2];		static {
		messages[0] = decode("");
		messages[1] = decode("");
	}
}
