/*
 * A JSONObject that starts with four fixed integer entries whose names come from the keys table,
 * decoded when the class loads.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.UiHelpers;

@SuppressWarnings("serial")
public final class DefaultSettings extends JSONObject
{
	public static final String[] keys;

	public DefaultSettings()
	{
		try
		{
			// The resulting mapping is keys[2]=0, keys[1]=1, keys[3]=2 and keys[0]=3.
			put(keys[2], 0);
			put(keys[1], 1);
			put(keys[0], 3);
			put(keys[3], 2);
		}
		catch (JSONException e)
		{
			// If a put fails, the entries already added stay and the rest are missing. keys[4] is
			// the warning text.
			AppLog.warnThrowable(Constants.TAG, keys[4], e);
		}
	}

	static
	{ // @formatter:off
		// the keys are stored XOR-masked with a five-value key
		String[] encoded = new String[]{
			"",
			"",
			"",
			"",
			""};
		String[] decoded = new String[encoded.length];
		for (int index = 0; index < encoded.length; index++)
		{
			char[] chars = encoded[index].toCharArray();
			int position = 0;
			do
			{
				chars[position] ^= (position % 5 == 0) ? 38 : ((position % 5 == 1) ? 67 : ((position % 5 == 2) ? 23 : ((position % 5 == 3) ? 56 : 50)));
				position++;
			}
			while (position < chars.length);
			decoded[index] = UiHelpers.internChars(chars);
		}
		keys = decoded;
	} // @formatter:on
}
