/*
 * Stand-in for io.objectbox.Box of ObjectBox (objectbox-java 2.9.1), compiled on Linux Arm, where
 * no ObjectBox native library is served. put hands the entity to its generated cursor (which
 * assigns and writes back the id); the members the project calls.
 */
package io.objectbox;

import io.objectbox.query.QueryBuilder;

import java.util.Collection;
import java.util.List;

public class Box<T> {
    private final BoxStore store;
    private final EntityInfo<T> entityInfo;

    Box(BoxStore store, EntityInfo<T> entityInfo) {
        this.store = store;
        this.entityInfo = entityInfo;
    }

    public long put(T entity) {
        synchronized (store) {
            store.checkOpen();
            Cursor<T> cursor = entityInfo.getCursorFactory().createCursor(new Transaction(store), Cursor.newHandle(), store);
            try {
                return cursor.put(entity);
            } finally {
                cursor.close();
            }
        }
    }

    public void put(Collection<T> entities) {
        synchronized (store) {
            for (T entity : entities) {
                put(entity);
            }
        }
    }

    public void removeAll() {
        synchronized (store) {
            store.table(entityInfo).rows.clear();
        }
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this, 0L, entityInfo.getDbName());
    }

    public BoxStore getStore() {
        return store;
    }

    public synchronized EntityInfo<T> getEntityInfo() {
        return entityInfo;
    }

    /** For the stand-in's Query: the entities whose values equal the given ones, in id order. */
    public List<T> internalFind(List<Property<T>> properties, List<Object> values, int limit) {
        synchronized (store) {
            return store.table(entityInfo).find(properties, values, limit);
        }
    }
}
