/*
 * Stream parser that reads an entire InputStream and returns it as a String, decoded with a
 * charset name taken from its string table. The constructor passes null as the parent's second
 * argument and stores the feature and operator names together with a fixed revision from the same
 * table.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

import app.ui.UiHelpers;

public class StringParser extends StreamParser2 {
	public StringParser(RequestExecutor executor, String feature, String operatorName) {
		super(executor, null);
		this.label = feature;
		this.description = operatorName;
		this.revision = strings[0];
	}

	@Override
	public Object parse(InputStream stream) {
		try {
			// The whole stream is buffered in memory before decoding. Any IOException, including
			// one for an unsupported charset name, is rethrown unchanged without being declared.
			return new String(DataUtil.readAll(stream), strings[1]);
		} catch (final IOException e) {
			throw sneakyThrow(e);
		}
	}

	public static final String[] strings;

	static {
		// Decodes the XOR-masked string table.
		final String[] texts = new String[2];
		for (int n = 0; n < texts.length; n++) {
			final char[] chars = "".toCharArray();
			int i = 0;
			do {
				final int k = i % 5;
				chars[i] = (char) (chars[i] ^ (k == 0 ? 65 : k == 1 ? 122 : k == 2 ? 23 : k == 3 ? 82 : 46));
				i++;
			} while (i < chars.length);
			texts[n] = UiHelpers.internChars(chars);
		}
		strings = texts;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
