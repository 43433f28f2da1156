/*
 * Serializable, immutable holder for three long values that are set once in the constructor.
 */
package app.core;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class LongTriple implements Serializable {
	/**
	 * Arguments go, in order, to first, second and third.
	 */
	public LongTriple(long o, long n, long t) {
		this.first = o;
		this.second = n;
		this.third = t;
	}

	public JSONObject toJson() throws JSONException {
		var jsonObject = new JSONObject();
		jsonObject.put("", this.first);
		jsonObject.put("", this.second);
		jsonObject.put("", this.third);
		return jsonObject;
	}

	public final long first;

	public final long second;

	public final long third;
}
