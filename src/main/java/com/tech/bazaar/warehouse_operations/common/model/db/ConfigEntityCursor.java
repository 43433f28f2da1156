/*
 * Writes a ConfigEntity into an ObjectBox store in one native call, turning its ConfigType into an
 * integer id through a per-cursor ConfigTypeConverter. The factory builds a new cursor for each
 * transaction and native handle it is given.
 */
package com.tech.bazaar.warehouse_operations.common.model.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import app.model.entity.ConfigEntityInfo;
import app.model.entity.ConfigType;

public final class ConfigEntityCursor extends Cursor<ConfigEntity> {
    /**
     * Each cursor owns its own converter instance; the converter has no fields.
     */
    public final ConfigTypeConverter typeConverter = new ConfigTypeConverter();
    public static final int typeProperty;
    public static final int valueProperty;

    static {
        ConfigEntityInfo.ConfigEntityBinder idGetter = ConfigEntityInfo.ID_BINDER;
        valueProperty = ConfigEntityInfo.VALUE.id;
        typeProperty = ConfigEntityInfo.TYPE.id;
    }

    public ConfigEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ConfigEntityInfo.INSTANCE, boxStore);
    }

    // Writes the entity and stores the returned key as its dbId
    @Override
    protected long getId(ConfigEntity entity) {
        return entity.getDbId();
    }

    @Override
    public long put(ConfigEntity entity) {
        ConfigEntity config = (ConfigEntity)entity;
        String value = config.getValue();
        int valueId = value != null ? valueProperty : 0;
        ConfigType type = config.getType();
        int typeId;
        if (type != null) {
            typeId = typeProperty;
        } else {
            typeId = 0;
        }

        // One call carries the whole write, with the current dbId as key: value in the first
        // string slot, the type's id in the first long slot, and zero or null everywhere else. A
        // null type sends id 0 and skips the converter. The returned key then replaces the
        // entity's dbId.
        long dbId = Cursor.collect313311(cursor, config.getDbId(), 3, valueId, value, 0, null, 0, null, 0, null, typeId, typeId != 0 ? typeConverter.convertToDatabaseValue(type).intValue() : 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        config.setDbId(dbId);
        return dbId;
    }

    public static final class ConfigEntityCursorFactory implements CursorFactory<ConfigEntity> {
        @Override
        public Cursor<ConfigEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ConfigEntityCursor(tx, cursor, boxStore);
        }
    }
}
