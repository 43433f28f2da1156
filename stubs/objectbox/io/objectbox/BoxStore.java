/*
 * Stand-in for io.objectbox.BoxStore of ObjectBox (objectbox-java 2.9.1), compiled on Linux Arm,
 * where no ObjectBox native library is served. It keeps one table in memory per entity of the
 * model: rows of property values by property id, under ids it assigns on put. Entities are read
 * back as the native library reads them: made with the no-arg constructor, each field set by the
 * property's name (through the property's converter where it has one).
 */
package io.objectbox;

import io.objectbox.converter.PropertyConverter;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class BoxStore implements Closeable {
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();
    private final Map<Class<?>, Table<?>> tables = new HashMap<>();
    private volatile boolean closed;

    BoxStore(BoxStoreBuilder builder) {
        List<String> model = Arrays.asList(new String(builder.model, StandardCharsets.UTF_8).split("\n"));
        for (EntityInfo<?> info : builder.entityInfoList) {
            // Each entity and property must stand in the model under the id its EntityInfo gives.
            boolean known = model.contains(info.getDbName() + " " + info.getEntityId());
            for (Property<?> property : info.getAllProperties()) {
                known &= model.contains(info.getDbName() + "." + property.dbName + " " + property.id);
            }
            if (!known) {
                throw new IllegalStateException("Entity " + info.getEntityName() + " does not match the model");
            }
            tables.put(info.getEntityClass(), new Table<>(info));
            boxes.put(info.getEntityClass(), new Box<>(this, info));
        }
    }

    @SuppressWarnings("unchecked")
    public <T> Box<T> boxFor(Class<T> entityClass) {
        checkOpen();
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) {
            throw new IllegalArgumentException(entityClass + " is not a known entity");
        }
        return box;
    }

    public void removeAllObjects() {
        synchronized (this) {
            checkOpen();
            for (Table<?> table : tables.values()) {
                table.rows.clear();
            }
        }
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        // Closing only sets the flag that later calls check; there is no native store behind it to
        // release or flush.
        closed = true;
    }

    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("Store is closed");
        }
    }

    @SuppressWarnings("unchecked")
    <T> Table<T> table(EntityInfo<T> info) {
        checkOpen();
        return (Table<T>) tables.get(info.getEntityClass());
    }

    /** One entity's rows, in id order. */
    static final class Table<T> {
        final EntityInfo<T> info;
        final TreeMap<Long, Map<Integer, Object>> rows = new TreeMap<>();
        private long lastId;

        Table(EntityInfo<T> info) {
            this.info = info;
        }

        long store(long key, Map<Integer, Object> row) {
            long id = key != 0 ? key : lastId + 1;
            lastId = Math.max(lastId, id);
            rows.put(id, row);
            return id;
        }

        /** The entities whose values equal the given ones (by property), in id order. */
        List<T> find(List<? extends Property<?>> properties, List<Object> values, int limit) {
            List<T> result = new ArrayList<>();
            for (Map.Entry<Long, Map<Integer, Object>> entry : rows.entrySet()) {
                boolean matches = true;
                for (int i = 0; i < properties.size() && matches; i++) {
                    Property<?> property = properties.get(i);
                    Object stored = property.isId ? entry.getKey() : entry.getValue().get(property.id);
                    matches = Objects.equals(stored, values.get(i));
                }
                if (matches) {
                    result.add(read(entry.getKey(), entry.getValue()));
                    if (result.size() == limit) {
                        break;
                    }
                }
            }
            return result;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private T read(long id, Map<Integer, Object> row) {
            try {
                Constructor<T> constructor = info.getEntityClass().getDeclaredConstructor();
                constructor.setAccessible(true);
                T entity = constructor.newInstance();
                for (Property<T> property : info.getAllProperties()) {
                    Field field = info.getEntityClass().getDeclaredField(property.name);
                    field.setAccessible(true);
                    Object value = property.isId ? (Object) id : row.get(property.id);
                    if (property.converterClass != null) {
                        PropertyConverter converter = property.converterClass.getDeclaredConstructor().newInstance();
                        value = converter.convertToEntityProperty(asType(value, property.type));
                    } else {
                        value = asType(value, field.getType());
                    }
                    if (value != null || !field.getType().isPrimitive()) {
                        field.set(entity, value);
                    }
                }
                return entity;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not read " + info.getEntityName(), e);
            }
        }

        // Stored integers are longs and floating values doubles, as the collect calls hand them.
        private static Object asType(Object value, Class<?> type) {
            if (value == null) {
                return null;
            } else if (type == boolean.class || type == Boolean.class) {
                return ((Long) value) != 0L;
            } else if (type == int.class || type == Integer.class) {
                return ((Long) value).intValue();
            } else if (type == short.class || type == Short.class) {
                return ((Long) value).shortValue();
            } else if (type == byte.class || type == Byte.class) {
                return ((Long) value).byteValue();
            } else if (type == float.class || type == Float.class) {
                return ((Double) value).floatValue();
            }
            return value;
        }
    }
}
