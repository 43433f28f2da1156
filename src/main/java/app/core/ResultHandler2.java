/*
 * Base for handlers, found by their key, that produce and apply a value; synchronous unless
 * isAsync is overridden.
 */
package app.core;

import org.json.JSONException;

public abstract class ResultHandler2<T> {
	public boolean isAsync() {
		return false;
	}

	public abstract T produce() throws JSONException;

	public abstract void apply(T result);

	public abstract String getKey();
}
