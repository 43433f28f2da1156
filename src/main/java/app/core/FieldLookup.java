package app.core;

import java.util.HashSet;
import java.util.Set;

/** Looks a named value up among the public fields of this object. */
public class FieldLookup implements Lookup {
    public static final Set<String> names = new HashSet<>();

    public Object resolve(String name) {
        try {
            return getClass().getField(name).get(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(name, e);
        }
    }
}
