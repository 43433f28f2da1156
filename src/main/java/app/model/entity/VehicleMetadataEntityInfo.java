package app.model.entity;

import com.tech.bazaar.warehouse_operations.common.model.db.VehicleMetadataEntity;
import com.tech.bazaar.warehouse_operations.common.model.db.VehicleMetadataEntityCursor;

import u.b.g;

public final class VehicleMetadataEntityInfo implements u.b.d<VehicleMetadataEntity> {

    public static final u.b.h.a<VehicleMetadataEntity> CURSOR_FACTORY = new VehicleMetadataEntityCursor.CursorFactory();

    public static final VehicleMetadataEntityInfo.VehicleMetadataEntityBinder ID_BINDER = new VehicleMetadataEntityInfo.VehicleMetadataEntityBinder();

    /**
     * Declared before the properties below because each reads INSTANCE while static fields
     * initialise. Moved lower, they would receive null.
     */
    public static final VehicleMetadataEntityInfo INSTANCE = new VehicleMetadataEntityInfo();

    public static final g<VehicleMetadataEntity> DB_ID = new g<>(INSTANCE, 0, 1, long.class, "dbId", true, "dbId");
    public static final g<VehicleMetadataEntity> DOCK_NUMBER = new g<>(INSTANCE, 1, 2, String.class, "dockNumber");
    public static final g<VehicleMetadataEntity> VEHICLE_TYPE = new g<>(INSTANCE, 2, 3, String.class, "vehicleType");
    /**
     * Counts are String properties. The names numberOfTots and numberOfTarpals differ from
     * numberOfTotes and numberOfTarpaal in VehicleMetedataRequest, so values cannot be matched by
     * name.
     */
    public static final g<VehicleMetadataEntity> NUMBER_OF_TOTS = new g<>(INSTANCE, 3, 4, String.class, "numberOfTots");
    public static final g<VehicleMetadataEntity> NUMBER_OF_TARPALS = new g<>(INSTANCE, 4, 5, String.class, "numberOfTarpals");
    public static final g<VehicleMetadataEntity> VEHICLE_NUMBER_PLATE = new g<>(INSTANCE, 5, 6, String.class, "vehicleNumberPlate");
    public static final g<VehicleMetadataEntity> TOUR_NUMBER = new g<>(INSTANCE, 6, 7, String.class, "tourNumber");
    public static final g<VehicleMetadataEntity> TASK_ID = new g<>(INSTANCE, 7, 8, String.class, "taskId");

    /**
     * Same order as the second argument, 0 to 7. It must follow all listed fields, or it holds
     * nulls.
     */
    @SuppressWarnings("unchecked")
    public static final g<VehicleMetadataEntity>[] ALL_PROPERTIES = new g[]{
            DB_ID,DOCK_NUMBER, VEHICLE_TYPE,  NUMBER_OF_TOTS, NUMBER_OF_TARPALS, VEHICLE_NUMBER_PLATE,
            TOUR_NUMBER, TASK_ID
    };

    @Override
    public String g() {
        return "VehicleMetadataEntity";
    }

    @Override
    public u.b.h.a<VehicleMetadataEntity> h() {
        return CURSOR_FACTORY;
    }

    @Override
    public u.b.h.b<VehicleMetadataEntity> p() {
        return ID_BINDER;
    }

    @Override
    public g<VehicleMetadataEntity>[] v() {
        return ALL_PROPERTIES;
    }

    @Override
    public Class<VehicleMetadataEntity> x() {
        return VehicleMetadataEntity.class;
    }

    public static final class VehicleMetadataEntityBinder implements u.b.h.b<VehicleMetadataEntity> {
    }
}
