/*
 * Two-way mapping between a source type S and a target type T, with accessors for both classes;
 * convertBack may throw JSONException or SetupException.
 */
package app.core;

import org.json.JSONException;

public interface Converter<S, T> {
    Class<S> getSourceClass();

    Class<? extends T> getTargetClass();

    S convertBack(T t) throws JSONException, SetupException;

    T convert(S s);
}
