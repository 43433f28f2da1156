/*
 * Stand-in for io.objectbox.query.QueryBuilder of ObjectBox (objectbox-java 2.9.1), compiled on
 * Linux Arm, where no ObjectBox native library is served: conditions of property equality, all of
 * which a result must meet.
 */
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

import java.util.ArrayList;
import java.util.List;

public class QueryBuilder<T> {
    private final Box<T> box;
    private final List<Property<T>> properties = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    public QueryBuilder(Box<T> box, long storeHandle, String entityName) {
        this.box = box;
    }

    public Query<T> build() {
        return new Query<>(box, new ArrayList<>(properties), new ArrayList<>(values));
    }

    public QueryBuilder<T> equal(Property<T> property, long value) {
        properties.add(property);
        values.add(value);
        return this;
    }

    public QueryBuilder<T> equal(Property<T> property, String value) {
        properties.add(property);
        values.add(value);
        return this;
    }
}
