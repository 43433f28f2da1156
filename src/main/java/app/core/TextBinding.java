package app.core;

import java.lang.reflect.Method;

/** Reads and writes one property of a view of type V. */
public interface TextBinding<T, V> {
    Class<V> viewType();

    T getValue(V view);

    void setValue(V view, T value);

    /** The view method that sets the property, for hooking; none unless a binding names one. */
    default Method getMethod() throws NoSuchMethodException {
        throw new NoSuchMethodException(getClass().getName());
    }
}
