/*
 * A record that adds a title, kind, value and optional extra object, read from and written to JSON
 * under keys held in a static string table. The constructor accepts a null object and leaves all
 * four fields null. Otherwise title, kind and value are required and extra is optional. readFrom
 * appends this record's JSON to an array in the given object, and equals compares title, kind and
 * value.
 */
package app.core;

import app.ui.UiHelpers;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonPayload2 extends BaseRecord2 {
	public final String title, kind;
	public final Object value;
	public final JSONObject extra; //optional

	public JsonPayload2(JSONObject object) throws JSONException {
		super(object);
		if (object == null) {
			value = title = kind = null;
			extra = null;
		} else {
			// getString and get throw JSONException when a key is missing, so a partial object
			// fails construction.
			title = object.getString(strings2[15]);
			kind = object.getString(strings2[14]);
			value = object.get(strings2[16]);
			// optJSONObject returns null when the key is absent or not an object, which is why
			// extra may be null.
			extra = object.optJSONObject(strings2[13]);
		}
	}

	@Override
	public void readFrom(JSONObject json) throws JSONException {
		JSONArray array;
		// When the checked key is present, the record is appended to the array read from the
		// object; otherwise a new array is put into the object and receives the record.
		if (json.has(strings2[5])) {
			array = json.getJSONArray(strings2[4]);
			if (!BaseRecord2.shortCircuit) {
				array.put(toJson());
				return;
			}
		}
		array = new JSONArray();
		json.put(strings2[6], array);
		array.put(toJson());
	}

	@Override
	public void writeTo(JSONObject json) throws JSONException {
		boolean flag = BaseRecord2.shortCircuit;
		super.writeTo(json);
		json.put(strings2[2], title);
		json.put(strings2[0], kind);
		json.put(strings2[3], value);
		// A null extra is left out of the output rather than written.
		if (extra != null) json.put(strings2[1], extra);
		if (BaseTask.counter != 0) BaseRecord2.shortCircuit = !flag;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof JsonPayload2)) return false;
		JsonPayload2 r = (JsonPayload2)obj;
		// Throws NullPointerException when the other record's title, kind or value is null, as
		// after construction from a null object.
		return r.title.equals(title) && r.kind.equals(kind) && r.value.equals(value);
	}

	@Override
	public String toString() {
		boolean flag = BaseRecord2.shortCircuit;
		String result = super.toString() + strings2[8] + (title == null ? strings2[9] : title) + strings2[12] + (kind == null ? strings2[7] : kind) + strings2[10] + (value == null ? strings2[11] : value.toString());
		if (flag) BaseTask.counter++;
		return result;
	}
	public static final String[] strings2;
	static {
		// The decoded table is indexed by position in the methods above, so reordering entries
		// changes which key or label each field uses.
		String[] encoded = { "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "" };
		String[] decoded = new String[encoded.length];
		for (int n = 0; n < encoded.length; n++) {
			char[] chars = encoded[n].toCharArray();
			int index = 0;
			// each char is XOR-ed with a key chosen by its position
			do {
				int key;
				switch (index % 5) {
					case 0: key = 81; break;
					case 1: key = 22; break;
					case 2: key = 123; break;
					case 3: key = 66; break;
					default: key = 37;
				}
				chars[index] = (char)(chars[index] ^ key);
				index++;
			} while (index < chars.length);
			decoded[n] = UiHelpers.internChars(chars);
		}
		strings2 = decoded;
	}
}
