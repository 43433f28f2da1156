package app.core;

import org.json.JSONException;

/** Turns a stored text back into a value. */
public interface ValueParser<T> {
    T parse(String text) throws JSONException;
}
