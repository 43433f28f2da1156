/*
 * Stand-in for io.objectbox.EntityInfo of ObjectBox (objectbox-java 2.9.1), compiled on Linux Arm,
 * where no ObjectBox native library is served. Same name and members as the real interface.
 */
package io.objectbox;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.io.Serializable;

public interface EntityInfo<T> extends Serializable {
    String getEntityName();

    String getDbName();

    Class<T> getEntityClass();

    int getEntityId();

    Property<T>[] getAllProperties();

    Property<T> getIdProperty();

    IdGetter<T> getIdGetter();

    CursorFactory<T> getCursorFactory();
}
