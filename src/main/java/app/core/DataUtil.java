/*
 * Static helpers for checksums, string digests, block-wise public-key encryption, gzip and byte
 * handling. checksumOf and mapChecksum call each other so that nested maps and collections give
 * order-independent Adler-32 values. encryptRsa relies on cryptBlocks, concatBytes and
 * Base64Codec, and gunzipToString relies on readAll. Algorithm names, charsets, log messages and
 * the hex format all come from lookupStrings, which the static initializer fills before any method
 * can run.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.zip.Adler32;
import java.util.zip.Checksum;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

import lombok.SneakyThrows;

import app.ui.UiHelpers;

public class DataUtil
{
	/**
	 * Each method reads fixed indices from this table, so reordering entries changes which name or
	 * message a method uses.
	 */
	public static final String[] lookupStrings;

	public static final byte[] publicKey;

	public static final String tag = DataUtil.class.getSimpleName();

	/**
	 * Equal elements in a collection cancel under XOR, so [a, a] gives the same checksum as an
	 * empty collection.
	 */
	public static long checksumOf(Object value)
	{
		Adler32 adler = new Adler32();
		if (value instanceof Collection)
		{ // don't depend on iteration order, it might change
			long unorderedMix = 0;
			for (Object element : ((Collection<?>)value))
			{
				unorderedMix ^= checksumOf(element);
			}
			updateChecksum(adler, unorderedMix);
			return adler.getValue();
		}
		if (value instanceof Map)
		{
			updateChecksum(adler, mapChecksum((Map<?, ?>)value));
			return adler.getValue();
		}
		if (value == null)
		{
			adler.update(lookupStrings[0].getBytes());
			return adler.getValue();
		}

		// Whole doubles are hashed as longs, so 2.0 and Long 2 both hash the text "2". A value
		// such as 2.5 hashes its own text "2.5" and returns here.
		if (value instanceof Double)
		{
			final double doubleValue = (Double)value;
			final long longValue = (long)doubleValue;
			if (doubleValue == longValue)
			{
				value = longValue;
			}
			else
			{
				adler.update(value.toString().getBytes());
				return adler.getValue();
			}
		}

		// Floats use the same normalization, but a non-integral float falls through and hashes its
		// own text.
		if (value instanceof Float)
		{
			final float floatValue = (Float)value;
			final long longValue = (long)floatValue;
			if (floatValue == longValue)
			{
				value = longValue;
			}
		}
		adler.update(value.toString().getBytes());
		return adler.getValue();
	}

	/**
	 * Returns the Base64 of the block-wise ciphertext, or an empty string after logging if key
	 * setup, the cipher or the charset fails.
	 */
	public static String encryptRsa(String plain)
	{
		try
		{
			X509EncodedKeySpec pubKeySpec = new X509EncodedKeySpec(publicKey);
			PublicKey pubKey = KeyFactory.getInstance(lookupStrings[9]).generatePublic(pubKeySpec);
			Cipher cipher = Cipher.getInstance(lookupStrings[11]);
			cipher.init(Cipher.ENCRYPT_MODE, pubKey);

			byte[] plainBytes = plain.getBytes(lookupStrings[12]);
			byte[] encrypted = cryptBlocks(plainBytes, Cipher.ENCRYPT_MODE, cipher);

			return Base64Codec.encode(encrypted);
		}
		catch (GeneralSecurityException e)
		{
			AppLog.errorThrowable(tag, lookupStrings[10], e);
		}
		catch (UnsupportedEncodingException e)
		{
			AppLog.errorThrowable(tag, lookupStrings[8], e);
		}
		return "";
	}

	/**
	 * The TreeSet sorts and removes duplicates, so the digest does not depend on list order, on
	 * which list holds a word or on repeats. Null lists are skipped.
	 */
	public static String digestOfSets(List<String> first, List<String> second, List<String> third, List<String> fourth)
	{
		try
		{
			TreeSet<String> sorted = new TreeSet<>();
			if (first != null)
			{
				sorted.addAll(first);
			}
			if (second != null)
			{
				sorted.addAll(second);
			}
			if (third != null)
			{
				sorted.addAll(third);
			}
			if (fourth != null)
			{
				sorted.addAll(fourth);
			}
			final byte colon = 0;
			MessageDigest md = MessageDigest.getInstance(lookupStrings[2]);
			for (String word : sorted)
			{
				// Two zero bytes go before each word so that adjacent words stay distinct. Without
				// them, "ab","c" would hash like "a","bc".
				md.update(colon);
				md.update(colon);
				md.update(word.getBytes(lookupStrings[1]));
			}
			return toHex(md.digest());
		}
		catch (NoSuchAlgorithmException e)
		{
			AppLog.errorCause(tag, lookupStrings[3], e);
		}
		catch (UnsupportedEncodingException e)
		{
			AppLog.errorCause(tag, lookupStrings[4], e);
		}
		return "";
	}

	@SneakyThrows
	public static byte[] gzipString(String str) throws IOException
	{
		String charset = lookupStrings[5];
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		byte[] plain = str.getBytes(charset);
		GZIPOutputStream gz = new GZIPOutputStream(os);
		try
		{
			gz.write(plain);
		}
		finally
		{
			// Closing the gzip stream writes its trailer, so this must happen before toByteArray,
			// or the output is truncated.
			gz.close();
			os.close();
		}
		return os.toByteArray();
	}

	@SneakyThrows
	public static String gunzipToString(byte[] compressed)
	{
		byte[] decompressed = readAll(new GZIPInputStream(new ByteArrayInputStream(compressed)));
		return new String(decompressed, lookupStrings[6]);
	}

	/**
	 * Each entry is hashed as its key checksum followed by its value checksum. Swapping a key and
	 * its value therefore changes that entry's hash.
	 */
	public static long mapChecksum(Map<?, ?> sourceMap)
	{ // XOR of per-entry checksums, independent of iteration order
		long checksum = 0;
		Adler32 adler = new Adler32();
		for (Map.Entry<?, ?> stackedData : sourceMap.entrySet())
		{
			updateChecksum(adler, checksumOf(stackedData.getKey()));
			updateChecksum(adler, checksumOf(stackedData.getValue()));
			checksum ^= adler.getValue();
			// The reset keeps each entry's hash independent of the entries before it.
			adler.reset();
		}
		return checksum;
	}

	/**
	 * Plaintext is cut into 100-byte chunks and ciphertext into 128-byte chunks, with one doFinal
	 * per chunk and the outputs concatenated. For 250 bytes in encrypt mode, the buffer is flushed
	 * at i=100 and i=200, giving chunks of 100, 100 and 50 bytes.
	 */
	public static byte[] cryptBlocks(byte[] dataBytes, int method, Cipher cipher) throws IllegalBlockSizeException, BadPaddingException
	{
		final int purposedBlockSize = (method == Cipher.ENCRYPT_MODE)
		                              ? 100
		                              : 128;
		byte[] output = new byte[0];
		// An empty input gives a zero-length buffer, which is still passed to doFinal once after
		// the loop.
		byte[] buffer = new byte[Math.min(purposedBlockSize, dataBytes.length)];
		for (int i = 0; i < dataBytes.length; i++)
		{
			if (i > 0 && i % purposedBlockSize == 0)
			{
				output = concatBytes(output, cipher.doFinal(buffer));
				// The last chunk is sized to the remaining bytes. In the 250-byte example this is
				// 250-200=50.
				int blockSize = (i + purposedBlockSize > dataBytes.length)
				                ? dataBytes.length - i
				                : purposedBlockSize;
				buffer = new byte[blockSize];
			}
			// i % purposedBlockSize is the offset within the current chunk.
			buffer[i % purposedBlockSize] = dataBytes[i];
		}
		output = concatBytes(output, cipher.doFinal(buffer));
		return output;
	}

	@SneakyThrows
	public static byte[] readAll(InputStream source)
	{
		ByteArrayOutputStream dest = new ByteArrayOutputStream();
		try
		{
			// Reads in 4096-byte chunks until read returns -1, then closes the source.
			byte[] buffer = new byte[4096];
			for (;;)
			{
				int nRead = source.read(buffer);
				if (nRead == -1)
					break;
				dest.write(buffer, 0, nRead);
			}
			source.close();
			return dest.toByteArray();
		}
		finally
		{
			source.close();
			dest.close();
		}
	}

	public static byte[] concatBytes(byte[] sourceA, byte[] sourceB)
	{
		byte[] target = new byte[sourceA.length + sourceB.length];
		System.arraycopy(sourceA, 0, target, 0, sourceA.length);
		System.arraycopy(sourceB, 0, target, sourceA.length, sourceB.length);
		return target;
	}

	public static String toHex(byte[] data)
	{
		StringBuilder sb = new StringBuilder();
		for (byte b : data)
		{
			sb.append(String.format(lookupStrings[13], b));
		}
		return sb.toString();
	}

	/**
	 * Feeds the long as 8 big-endian bytes, as ByteBuffer writes them by default.
	 */
	public static void updateChecksum(Checksum checksum, long value)
	{
		byte[] buffer = ByteBuffer.allocate(Long.SIZE / Byte.SIZE).putLong(value).array();
		checksum.update(buffer, 0, buffer.length);
	}

	static
	{ // @formatter:off
		// the string table is stored XOR-masked with a five-value key
		String[] encoded = new String[]{
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			""};
		// decoded[i] comes from encoded[i], so indices keep their positions. Each char is XORed
		// with one of five values chosen by its position mod 5.
		String[] decoded = new String[encoded.length];
		for (int index = 0; index < encoded.length; index++)
		{
			char[] chars = encoded[index].toCharArray();
			int position = 0;
			do
			{
				chars[position] ^= (position % 5 == 0) ? 53 : ((position % 5 == 1) ? 127 : ((position % 5 == 2) ? 110 : ((position % 5 == 3) ? 12 : 50)));
				position++;
			}
			while (position < chars.length);
			decoded[index] = UiHelpers.internChars(chars);
		}
		lookupStrings = decoded;
		publicKey = new byte[]{};
	} // @formatter:on
}
