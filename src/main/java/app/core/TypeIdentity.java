/*
 * Identity Converter for one class: the source and target class are both the given type, and
 * convert and convertBack return whatever value they receive, null included.
 */
package app.core;

public class TypeIdentity<T> implements Converter<T, T> {
    public static int instanceCount;

    public Class<T> type;

    public TypeIdentity(Class<T> type) {
        this.type = type;
    }


    @Override
    public Class<T> getSourceClass() {
        return type;
    }

    @Override
    public Class<T> getTargetClass() {
        return type;
    }

    @Override
    public T convert(T value) {
        return value;
    }

    @Override
    public T convertBack(T value) {
        return value;
    }
}
