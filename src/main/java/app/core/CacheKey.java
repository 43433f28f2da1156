/*
 * Immutable lookup key whose equality covers all four parts. Two keys match only when name, value
 * class, decorator class and tag all agree.
 */
package app.core;

import java.util.Objects;

/** Key of KeyedCache: a name, a value class, a decorator class and a tag. */
public final class CacheKey {
    public final String name;
    public final Class<?> valueClass;
    public final Class<?> decoratorClass;
    public final Integer tag;

    public CacheKey(String name, Class<?> valueClass, Class<?> decoratorClass, Integer tag) {
        this.name = name;
        this.valueClass = valueClass;
        this.decoratorClass = decoratorClass;
        this.tag = tag;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CacheKey)) {
            return false;
        }
        CacheKey k = (CacheKey) o;
        // name and valueClass are compared directly, so both must be non-null; decoratorClass and
        // tag may be null and then match only another null.
        return name.equals(k.name) && valueClass.equals(k.valueClass)
                && Objects.equals(decoratorClass, k.decoratorClass) && Objects.equals(tag, k.tag);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields, so equal keys always land in the same bucket.
        return Objects.hash(name, valueClass, decoratorClass, tag);
    }
}
