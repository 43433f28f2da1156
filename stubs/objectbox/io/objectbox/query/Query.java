/*
 * Stand-in for io.objectbox.query.Query of ObjectBox (objectbox-java 2.9.1), compiled on Linux
 * Arm, where no ObjectBox native library is served: the matching entities in id order, or the
 * first of them.
 */
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

import java.util.List;

public class Query<T> {
    private final Box<T> box;
    private final List<Property<T>> properties;
    private final List<Object> values;

    Query(Box<T> box, List<Property<T>> properties, List<Object> values) {
        this.box = box;
        this.properties = properties;
        this.values = values;
    }

    public List<T> find() {
        return box.internalFind(properties, values, -1);
    }

    public T findFirst() {
        List<T> first = box.internalFind(properties, values, 1);
        return first.isEmpty() ? null : first.get(0);
    }
}
