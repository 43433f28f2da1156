/*
 * Stand-in for io.objectbox.internal.IdGetter of ObjectBox (objectbox-java 2.9.1), compiled on
 * Linux Arm, where no ObjectBox native library is served.
 */
package io.objectbox.internal;

public interface IdGetter<T> {
    long getId(T entity);
}
