/*
 * Describes BreakdownEntity to ObjectBox: which fields are stored, under which names and property
 * ids, which one is the ID, how to build a cursor for reading and writing, and how to read an
 * object's ID. ObjectBox reads the shared INSTANCE through the EntityInfo methods, and each of
 * them just returns one of the static fields below. Static fields initialize top to bottom, so
 * INSTANCE must stay above the Property fields that pass it as their owning entity, or they would
 * capture null.
 */
package app.model.entity;

import com.tech.bazaar.warehouse_operations.common.model.db.BreakdownEntity;
import com.tech.bazaar.warehouse_operations.common.model.db.BreakdownEntityCursor;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class BreakdownEntityInfo implements EntityInfo<BreakdownEntity> {

    public static final CursorFactory<BreakdownEntity> CURSOR_FACTORY = new BreakdownEntityCursor.BreakdownEntityCursorFactory();

    public static final BreakdownEntityBinder ID_BINDER = new BreakdownEntityBinder();

    public static final BreakdownEntityInfo INSTANCE = new BreakdownEntityInfo();

    /**
     * Id unique property of breakdownEntity
     * id : dbId
     */
    public static final Property<BreakdownEntity> DB_ID = new Property<>(INSTANCE, 0, 1, long.class, "dbId", true, "dbId");
    /**
     * The second argument is the ordinal (the position in ALL_PROPERTIES) and the third is the
     * property id. Here they differ (1 and 11), and RETURNED_QUANTITY has ordinal 11 with id 12,
     * so neither number can be derived from the other.
     */
    public static final Property<BreakdownEntity>  ID = new Property<>(INSTANCE, 1, 11,String.class, "id");
    public static final Property<BreakdownEntity> BREAKDOWN_ID = new Property<>(INSTANCE, 2, 2, String.class, "breakdownId");
    public static final Property<BreakdownEntity> BREAKDOWN_NAME = new Property<>(INSTANCE, 3, 3, String.class, "breakdownName");
    public static final Property<BreakdownEntity> BREAKDOWN_GROUP_ID = new Property<>(INSTANCE, 4, 4, String.class, "breakdownGroupId");
    public static final Property<BreakdownEntity> BREAKDOWN_GROUP_NAME = new Property<>(INSTANCE, 5, 5, String.class, "breakdownGroupName");
    public static final Property<BreakdownEntity> TASK_ID = new Property<>(INSTANCE, 6, 6, String.class, "taskId");
    /**
     * QUANTITY and PICKED_QUANTITY are primitive int, so they always hold a number, while
     * RETURNED_QUANTITY below is an Integer and may be null.
     */
    public static final Property<BreakdownEntity> QUANTITY = new Property<>(INSTANCE, 7, 7, int.class, "quantity");
    public static final Property<BreakdownEntity> PICKED_QUANTITY = new Property<>(INSTANCE, 8, 8, int.class, "pickedQuantity");
    public static final Property<BreakdownEntity> IS_MARKED = new Property<>(INSTANCE, 9, 9, boolean.class, "isMarked");
    public static final Property<BreakdownEntity> IMAGE_URL = new Property<>(INSTANCE, 10, 10, String.class, "imageUrl");
    public static final Property<BreakdownEntity> RETURNED_QUANTITY = new Property<>(INSTANCE, 11, 12, Integer.class, "returnedQuantity");

    /**
     * Array order must follow each property's ordinal, from DB_ID at index 0 to RETURNED_QUANTITY
     * at index 11, so adding a property means updating both its ordinal and this array.
     */
    @SuppressWarnings("unchecked")
    public static final Property<BreakdownEntity>[] ALL_PROPERTIES = new Property[]{
        DB_ID, ID, BREAKDOWN_ID, BREAKDOWN_NAME, BREAKDOWN_GROUP_ID, BREAKDOWN_GROUP_NAME, TASK_ID, QUANTITY, PICKED_QUANTITY, IS_MARKED, IMAGE_URL, RETURNED_QUANTITY
    };

    @Override
    public String getEntityName() {
        return "BreakdownEntity";
    }

    @Override
    public String getDbName() {
        return "BreakdownEntity";
    }

    @Override
    public int getEntityId() {
        // This is the model entity id. The entity infos here use 1 for TaskEntity, 2 here, 3 for
        // VehicleMetadataEntity and 4 for ConfigEntity.
        return 2;
    }

    @Override
    public Property<BreakdownEntity> getIdProperty() {
        return DB_ID;
    }

    @Override
    public CursorFactory<BreakdownEntity> getCursorFactory() {
        return CURSOR_FACTORY;
    }

    @Override
    public IdGetter<BreakdownEntity> getIdGetter() {
        return ID_BINDER;
    }

    @Override
    public Property<BreakdownEntity>[] getAllProperties() {
        return ALL_PROPERTIES;
    }

    @Override
    public Class<BreakdownEntity> getEntityClass() {
        return BreakdownEntity.class;
    }

    public static final class BreakdownEntityBinder implements IdGetter<BreakdownEntity> {
        @Override
        public long getId(BreakdownEntity entity) {
            return entity.getDbId();
        }
    }
}
