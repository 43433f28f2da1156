/*
 * Converts a JSONObject by looking at a type tag. It reads the tag string, looks up the converter
 * registered for that tag, and passes it the value stored under a fixed field inside the nested
 * object that the tag names. The value's runtime class must match that converter's source class,
 * or a JSONException is thrown. The converter map must not be empty and is stored through
 * UiHelpers.unmodifiableCopy.
 */
package app.core;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.UiHelpers;

public abstract class TypedDecoder<T> implements Converter<JSONObject, T> {
	@Override
	public Class<JSONObject> getSourceClass() {
		return JSONObject.class;
	}

	@Override
	public T convert(JSONObject uploadPart) {
		try {
			String type = uploadPart.getString(strings[5]);
			Object partIds = uploadPart.getJSONObject(type).get(strings[6]);
			Converter decoder = this.decoders.get(type);
			Class sourceClazz = decoder.getSourceClass();
			// Example: a converter whose source class is JSONArray accepts only a JSONArray value;
			// a String there is rejected with a message naming both.
			if (!sourceClazz.isInstance(partIds)) {
				throw new JSONException(strings[4] + sourceClazz + strings[3] + partIds);
			}
			return (T) decoder.convert(sourceClazz.cast(partIds));
		} catch (final JSONException e) {
			// The JSONException is rethrown unchecked, since this convert declares no exceptions.
			throw sneakyThrow(e);
		}
	}

	@Override
	public Class<? extends T> getTargetClass() {
		// Uses the target class of whichever converter the map yields first; the non-empty check
		// in the constructor keeps next() from failing.
		return decoders.entrySet().iterator().next().getValue().getTargetClass();
	}

	public TypedDecoder(final Map<String, Converter<?, ? extends T>> decoders) {
		if (decoders.size() == 0) {
			throw new IllegalArgumentException(strings[0]);
		}
		this.decoders = UiHelpers.unmodifiableCopy(decoders);
	}

	public Map<String, Converter<?, ? extends T>> decoders;

	public static final String[] strings;

	static {
		// Decodes the XOR-masked string table.
		final String[] texts = new String[7];
		for (int n = 0; n < texts.length; n++) {
			final char[] chars = "".toCharArray();
			int i = 0;
			do {
				final int k = i % 5;
				chars[i] = (char) (chars[i] ^ (k == 0 ? 105 : k == 1 ? 82 : k == 2 ? 102 : k == 3 ? 58 : 35));
				i++;
			} while (i < chars.length);
			texts[n] = UiHelpers.internChars(chars);
		}
		strings = texts;
	}

	@SuppressWarnings("unchecked")
	private static <E extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws E {
		throw (E) thrown;
	}
}
