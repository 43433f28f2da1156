/*
 * Binds a named view property by reflection. The name is turned into getX/setX accessor names, and
 * the setter is looked up with the value type as its one parameter. get and set invoke these on a
 * view and wrap any reflective failure in WrappedRuntimeException.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** A view property read and written through its getter and setter, found by the property's name. */
public class ReflectiveProperty<T, V> implements TextBinding<T, V> {
    public final Class<V> viewClass;
    public final Class<?> valueType;
    public final String name;

    public ReflectiveProperty(Class<V> viewClass, Class<?> valueType, String name) {
        this.viewClass = viewClass;
        this.valueType = valueType;
        this.name = name;
    }

    public String accessor(String prefix) {
        // Only the first letter is capitalised: name "text" with prefix "set" gives "setText"; an
        // empty name throws StringIndexOutOfBoundsException.
        return prefix + Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    public Method getSetter() throws NoSuchMethodException {
        // Class.getMethod finds only public methods, inherited ones included, and the parameter
        // type must equal valueType exactly.
        return viewClass.getMethod(accessor("set"), valueType);
    }

    @Override
    public Class<V> viewType() {
        return viewClass;
    }

    @Override
    public Method getMethod() throws NoSuchMethodException {
        return getSetter();
    }

    @Override
    public T getValue(V view) {
        try {
            // The no-argument getter is looked up again on every call, and its result is cast
            // unchecked to T.
            return (T) viewClass.getMethod(accessor("get")).invoke(view);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            throw new WrappedRuntimeException(e);
        }
    }

    @Override
    public void setValue(V view, T value) {
        try {
            getSetter().invoke(view, value);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            throw new WrappedRuntimeException(e);
        }
    }
}
