/*
 * Describes VehicleMetadataEntity to ObjectBox: a dbId key and seven string properties for dock
 * number, vehicle type, tots and tarpals counts, number plate, tour number and task id. ObjectBox
 * reads them through the EntityInfo methods, each of which returns one static field. INSTANCE is
 * declared before the properties because each Property stores it as its owner and static fields
 * initialize in order.
 */
package app.model.entity;

import com.tech.bazaar.warehouse_operations.common.model.db.VehicleMetadataEntity;
import com.tech.bazaar.warehouse_operations.common.model.db.VehicleMetadataEntityCursor;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class VehicleMetadataEntityInfo implements EntityInfo<VehicleMetadataEntity> {

    /**
     * The nested class VehicleMetadataEntityCursor.CursorFactory shares its simple name with the
     * imported io.objectbox.internal.CursorFactory interface, so it is written qualified to avoid
     * a clash.
     */
    public static final CursorFactory<VehicleMetadataEntity> CURSOR_FACTORY = new VehicleMetadataEntityCursor.CursorFactory();

    public static final VehicleMetadataEntityInfo.VehicleMetadataEntityBinder ID_BINDER = new VehicleMetadataEntityInfo.VehicleMetadataEntityBinder();

    public static final VehicleMetadataEntityInfo INSTANCE = new VehicleMetadataEntityInfo();

    /**
     * Ordinals run from 0 to 7 and each property id is the ordinal plus one; for example, TASK_ID
     * is ordinal 7 and id 8.
     */
    public static final Property<VehicleMetadataEntity> DB_ID = new Property<>(INSTANCE, 0, 1, long.class, "dbId", true, "dbId");
    public static final Property<VehicleMetadataEntity> DOCK_NUMBER = new Property<>(INSTANCE, 1, 2, String.class, "dockNumber");
    public static final Property<VehicleMetadataEntity> VEHICLE_TYPE = new Property<>(INSTANCE, 2, 3, String.class, "vehicleType");
    /**
     * These counts are String properties, so nothing at this layer checks that they hold numbers.
     */
    public static final Property<VehicleMetadataEntity> NUMBER_OF_TOTS = new Property<>(INSTANCE, 3, 4, String.class, "numberOfTots");
    public static final Property<VehicleMetadataEntity> NUMBER_OF_TARPALS = new Property<>(INSTANCE, 4, 5, String.class, "numberOfTarpals");
    public static final Property<VehicleMetadataEntity> VEHICLE_NUMBER_PLATE = new Property<>(INSTANCE, 5, 6, String.class, "vehicleNumberPlate");
    public static final Property<VehicleMetadataEntity> TOUR_NUMBER = new Property<>(INSTANCE, 6, 7, String.class, "tourNumber");
    public static final Property<VehicleMetadataEntity> TASK_ID = new Property<>(INSTANCE, 7, 8, String.class, "taskId");

    /**
     * Each array index must equal the property's ordinal, from DB_ID at 0 through TASK_ID at 7.
     */
    @SuppressWarnings("unchecked")
    public static final Property<VehicleMetadataEntity>[] ALL_PROPERTIES = new Property[]{
            DB_ID,DOCK_NUMBER, VEHICLE_TYPE,  NUMBER_OF_TOTS, NUMBER_OF_TARPALS, VEHICLE_NUMBER_PLATE,
            TOUR_NUMBER, TASK_ID
    };

    @Override
    public String getEntityName() {
        return "VehicleMetadataEntity";
    }

    @Override
    public String getDbName() {
        return "VehicleMetadataEntity";
    }

    @Override
    public int getEntityId() {
        // Entity id 3 in the model.
        return 3;
    }

    @Override
    public Property<VehicleMetadataEntity> getIdProperty() {
        return DB_ID;
    }

    @Override
    public CursorFactory<VehicleMetadataEntity> getCursorFactory() {
        return CURSOR_FACTORY;
    }

    @Override
    public IdGetter<VehicleMetadataEntity> getIdGetter() {
        return ID_BINDER;
    }

    @Override
    public Property<VehicleMetadataEntity>[] getAllProperties() {
        return ALL_PROPERTIES;
    }

    @Override
    public Class<VehicleMetadataEntity> getEntityClass() {
        return VehicleMetadataEntity.class;
    }

    public static final class VehicleMetadataEntityBinder implements IdGetter<VehicleMetadataEntity> {
        @Override
        public long getId(VehicleMetadataEntity entity) {
            // Returns the dbId value that DB_ID declares as the ID.
            return entity.getDbId();
        }
    }
}
