/*
 * JSON object that gets one field at construction, the name of the given CommandHandler's client,
 * and keeps that handler in source.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.UiHelpers;

public class ConfigJson extends JSONObject {
	public ConfigJson(CommandHandler main) throws JSONException {
		super();
		this.source = main;
		// super.put calls JSONObject's own put, so an override in a subclass cannot change this
		// first entry.
		super.put(ConfigJson.key, main.client.name);
	}

	public final CommandHandler source;

	public static final String key;

	static {
		// Decodes the XOR-masked key.
		final char[] chars = "".toCharArray();
		int i = 0;
		do {
			final int k = i % 5;
			chars[i] = (char) (chars[i] ^ (k == 0 ? 76 : k == 1 ? 75 : k == 2 ? 78 : k == 3 ? 32 : 99));
			i++;
		} while (i < chars.length);
		key = UiHelpers.internChars(chars);
	}
}
