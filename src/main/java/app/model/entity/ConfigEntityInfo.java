/*
 * Describes ConfigEntity to ObjectBox: a dbId key, a string value and a type column, plus the
 * cursor factory and ID reader ObjectBox uses. The shared INSTANCE must be initialized before the
 * Property fields that name it as their entity, since static fields run in declaration order.
 */
package app.model.entity;

import com.tech.bazaar.warehouse_operations.common.model.db.ConfigEntity;
import com.tech.bazaar.warehouse_operations.common.model.db.ConfigEntityCursor;
import com.tech.bazaar.warehouse_operations.common.model.db.ConfigTypeConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class ConfigEntityInfo implements EntityInfo<ConfigEntity> {

    public static final CursorFactory<ConfigEntity> CURSOR_FACTORY = new ConfigEntityCursor.ConfigEntityCursorFactory();

    public static final ConfigEntityBinder ID_BINDER = new ConfigEntityBinder();

    public static final ConfigEntityInfo INSTANCE = new ConfigEntityInfo();

    /**
     * Id unique property of configEntity
     * id : dbId
     */
    public static final Property<ConfigEntity> DB_ID = new Property<>(INSTANCE, 0, 1, long.class, "dbId", true, "dbId");
    public static final Property<ConfigEntity> VALUE = new Property<>(INSTANCE, 1, 2, String.class, "value");
    /**
     * Stored as an int column while the entity field is a ConfigType, with ConfigTypeConverter
     * translating between the two on read and write.
     */
    public static final Property<ConfigEntity> TYPE = new Property<>(INSTANCE, 2, 3, int.class, "type", false, "type", ConfigTypeConverter.class, ConfigType.class);

    /**
     * Indexed by ordinal: DB_ID at 0, VALUE at 1 and TYPE at 2.
     */
    @SuppressWarnings("unchecked")
    public static final Property<ConfigEntity>[] ALL_PROPERTIES = new Property[]{
            DB_ID, VALUE, TYPE
    };

    @Override
    public String getEntityName() {
        return "ConfigEntity";
    }

    @Override
    public String getDbName() {
        return "ConfigEntity";
    }

    @Override
    public int getEntityId() {
        // Entity id 4 in the model, which no other entity info here shares.
        return 4;
    }

    @Override
    public Property<ConfigEntity> getIdProperty() {
        return DB_ID;
    }

    @Override
    public CursorFactory<ConfigEntity> getCursorFactory() {
        return CURSOR_FACTORY;
    }

    @Override
    public IdGetter<ConfigEntity> getIdGetter() {
        return ID_BINDER;
    }

    @Override
    public Property<ConfigEntity>[] getAllProperties() {
        return ALL_PROPERTIES;
    }

    @Override
    public Class<ConfigEntity> getEntityClass() {
        return ConfigEntity.class;
    }

    public static final class ConfigEntityBinder implements IdGetter<ConfigEntity> {
        @Override
        public long getId(ConfigEntity entity) {
            // Returns the same dbId that DB_ID marks as the ID property.
            return entity.getDbId();
        }
    }
}
