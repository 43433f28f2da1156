package app.model.entity;

import com.tech.bazaar.warehouse_operations.common.model.db.ConfigEntity;
import com.tech.bazaar.warehouse_operations.common.model.db.ConfigEntityCursor;
import com.tech.bazaar.warehouse_operations.common.model.db.ConfigTypeConverter;

import u.b.g;

public final class ConfigEntityInfo implements u.b.d<ConfigEntity> {

    public static final u.b.h.a<ConfigEntity> CURSOR_FACTORY = new ConfigEntityCursor.ConfigEntityCursorFactory();

    public static final ConfigEntityBinder ID_BINDER = new ConfigEntityBinder();

    /**
     * Declared before DB_ID, VALUE and TYPE because they read INSTANCE during static
     * initialisation. Placed below them, they would get null.
     */
    public static final ConfigEntityInfo INSTANCE = new ConfigEntityInfo();

    /**
     * Id unique property of configEntity
     * id : dbId
     */
    public static final g<ConfigEntity> DB_ID = new g<>(INSTANCE, 0, 1, long.class, "dbId", true, "dbId");
    public static final g<ConfigEntity> VALUE = new g<>(INSTANCE, 1, 2, String.class, "value");
    /**
     * Only this property also names ConfigTypeConverter and ConfigType. ConfigType ids are 0, 10
     * and 20, not ordinals.
     */
    public static final g<ConfigEntity> TYPE = new g<>(INSTANCE, 2, 3, int.class, "type", false, "type", ConfigTypeConverter.class, ConfigType.class);

    @SuppressWarnings("unchecked")
    public static final g<ConfigEntity>[] ALL_PROPERTIES = new g[]{
            DB_ID, VALUE, TYPE
    };

    @Override
    public String g() {
        return "ConfigEntity";
    }

    @Override
    public u.b.h.a<ConfigEntity> h() {
        return CURSOR_FACTORY;
    }

    @Override
    public u.b.h.b<ConfigEntity> p() {
        return ID_BINDER;
    }

    @Override
    public g<ConfigEntity>[] v() {
        return ALL_PROPERTIES;
    }

    @Override
    public Class<ConfigEntity> x() {
        return ConfigEntity.class;
    }

    public static final class ConfigEntityBinder implements u.b.h.b<ConfigEntity> {
    }
}
