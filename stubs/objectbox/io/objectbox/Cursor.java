/*
 * Stand-in for io.objectbox.Cursor of ObjectBox (objectbox-java 2.9.1), compiled on Linux Arm,
 * where no ObjectBox native library is served. The generated cursors hand each entity's values to
 * the static collect calls by property id, as they do to the native library; here those calls
 * gather the values into a row and, on the call flagged complete, store it in the entity's table
 * in memory and return its id (a new one for id 0).
 */
package io.objectbox;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public abstract class Cursor<T> implements Closeable {
    protected static final int PUT_FLAG_FIRST = 1;
    protected static final int PUT_FLAG_COMPLETE = 2;

    private static final AtomicLong handles = new AtomicLong();
    private static final Map<Long, Cursor<?>> open = new ConcurrentHashMap<>();

    protected final Transaction tx;
    protected final long cursor;
    protected final EntityInfo<T> entityInfo;
    protected final BoxStore boxStoreForEntities;
    protected boolean closed;
    private Map<Integer, Object> row = new HashMap<>();

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.tx = tx;
        this.cursor = cursor;
        this.entityInfo = entityInfo;
        this.boxStoreForEntities = boxStore;
        open.put(cursor, this);
    }

    static long newHandle() {
        return handles.incrementAndGet();
    }

    protected abstract long getId(T entity);

    public abstract long put(T entity);

    public EntityInfo<T> getEntityInfo() {
        return entityInfo;
    }

    @Override
    public synchronized void close() {
        closed = true;
        open.remove(cursor);
    }

    protected static long collect313311(long cursor, long keyIfComplete, int flags,
                                        int idStr1, String valueStr1, int idStr2, String valueStr2,
                                        int idStr3, String valueStr3, int idBytes, byte[] valueBytes,
                                        int idLong1, long valueLong1, int idLong2, long valueLong2,
                                        int idLong3, long valueLong3, int idInt1, int valueInt1,
                                        int idInt2, int valueInt2, int idInt3, int valueInt3,
                                        int idFloat, float valueFloat, int idDouble, double valueDouble) {
        Cursor<?> c = start(cursor, flags);
        c.set(idStr1, valueStr1);
        c.set(idStr2, valueStr2);
        c.set(idStr3, valueStr3);
        c.set(idBytes, valueBytes);
        c.set(idLong1, valueLong1);
        c.set(idLong2, valueLong2);
        c.set(idLong3, valueLong3);
        c.set(idInt1, (long) valueInt1);
        c.set(idInt2, (long) valueInt2);
        c.set(idInt3, (long) valueInt3);
        c.set(idFloat, (double) valueFloat);
        c.set(idDouble, valueDouble);
        return c.finish(keyIfComplete, flags);
    }

    protected static long collect400000(long cursor, long keyIfComplete, int flags,
                                        int idStr1, String valueStr1, int idStr2, String valueStr2,
                                        int idStr3, String valueStr3, int idStr4, String valueStr4) {
        Cursor<?> c = start(cursor, flags);
        c.set(idStr1, valueStr1);
        c.set(idStr2, valueStr2);
        c.set(idStr3, valueStr3);
        c.set(idStr4, valueStr4);
        return c.finish(keyIfComplete, flags);
    }

    private static Cursor<?> start(long cursor, int flags) {
        Cursor<?> c = open.get(cursor);
        if (c == null || c.closed) {
            throw new IllegalStateException("Cursor is closed");
        }
        if ((flags & PUT_FLAG_FIRST) != 0) {
            c.row = new HashMap<>();
        }
        return c;
    }

    // Property id 0 marks an unused slot, or a null value that is stored as absent.
    private void set(int propertyId, Object value) {
        if (propertyId != 0) {
            row.put(propertyId, value);
        }
    }

    private long finish(long key, int flags) {
        if ((flags & PUT_FLAG_COMPLETE) == 0) {
            return 0L;
        }
        return boxStoreForEntities.table(entityInfo).store(key, row);
    }
}
