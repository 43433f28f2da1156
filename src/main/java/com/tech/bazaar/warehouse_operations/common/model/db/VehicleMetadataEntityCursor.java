/*
 * Writes VehicleMetadataEntity objects into the ObjectBox store within one transaction. The static
 * block copies each property's numeric id from VehicleMetadataEntityInfo once, when the class
 * loads. put pairs each string value with its property id and passes 0 in place of the id when the
 * value is null. The nested CursorFactory builds a cursor from a transaction and a native cursor
 * handle. getId reads the entity's current dbId.
 */
package com.tech.bazaar.warehouse_operations.common.model.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import app.model.entity.VehicleMetadataEntityInfo;

public final class VehicleMetadataEntityCursor extends Cursor<VehicleMetadataEntity> {
    public static final int dockNumberId;
    public static final int taskIdId;
    public static final int tourNumberId;
    public static final int vehicleNumberPlateId;
    public static final int vehicleTypeId;
    public static final int numberOfTotsId;
    public static final int numberOfTarpalsId;

    // Writes the entity in two native calls and stores the id assigned by the database.
    @Override
    protected long getId(VehicleMetadataEntity entity) {
        // Returns 0 for an entity that has never been stored, which the store treats as a new
        // object.
        return entity.getDbId();
    }

    @Override
    public long put(VehicleMetadataEntity obj) {
        // obj already has the entity type, so this cast changes nothing.
        VehicleMetadataEntity entity = (VehicleMetadataEntity) obj;
        String dockNumber = entity.getDockNumber();
        int dockNumberId = dockNumber == null ? 0 : VehicleMetadataEntityCursor.dockNumberId;
        String vehicleType = entity.getVehicleType();
        int vehicleTypeId = vehicleType == null ? 0 : VehicleMetadataEntityCursor.vehicleTypeId;
        String numberOfTots = entity.getNumberOfTots();
        int numberOfTotsId = numberOfTots == null ? 0 : VehicleMetadataEntityCursor.numberOfTotsId;
        String numberOfTarpals = entity.getNumberOfTarpals();
        int numberOfTarpalsId = numberOfTarpals == null ? 0 : VehicleMetadataEntityCursor.numberOfTarpalsId;

        // The first call sends id 0 and the first four string properties to the native cursor
        // handle held by the base class; its return value is discarded.
        Cursor.collect400000(cursor, 0L, 1, dockNumberId, dockNumber, vehicleTypeId, vehicleType,
                numberOfTotsId, numberOfTots, numberOfTarpalsId, numberOfTarpals);
        String vehicleNumberPlate = entity.getVehicleNumberPlate();
        int vehicleNumberPlateId = vehicleNumberPlate == null ? 0 : VehicleMetadataEntityCursor.vehicleNumberPlateId;
        String tourNumber = entity.getTourNumber();
        int tourNumberId = tourNumber == null ? 0 : VehicleMetadataEntityCursor.tourNumberId;
        String taskId = entity.getTaskId();
        // The second call sends the real dbId, the last three strings, and zero or null in every
        // slot this entity does not fill; it returns the id under which the object was stored.
        long id = Cursor.collect313311(cursor,
                entity.getDbId(), 2, vehicleNumberPlateId, vehicleNumberPlate, tourNumberId, tourNumber,
                taskId == null ? 0 : VehicleMetadataEntityCursor.taskIdId,
                taskId, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0,
                0.0);
        // Writing the id back means a later put of the same object carries a non-zero id instead
        // of 0.
        entity.setDbId(id);
        return id;
    }

    public VehicleMetadataEntityCursor(Transaction transaction, long j, BoxStore boxStore) {
        super(transaction, j, VehicleMetadataEntityInfo.INSTANCE, boxStore);
    }

    public static final class CursorFactory implements io.objectbox.internal.CursorFactory<VehicleMetadataEntity> {
        @Override
        public Cursor<VehicleMetadataEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
            return new VehicleMetadataEntityCursor(tx, cursorHandle, boxStore);
        }
    }

    static {
        VehicleMetadataEntityInfo.VehicleMetadataEntityBinder binder = VehicleMetadataEntityInfo.ID_BINDER;
        // put reads these static fields on every call, so they must hold the property ids from
        // VehicleMetadataEntityInfo before any put runs.
        dockNumberId = VehicleMetadataEntityInfo.DOCK_NUMBER.id;
        vehicleTypeId = VehicleMetadataEntityInfo.VEHICLE_TYPE.id;
        numberOfTotsId = VehicleMetadataEntityInfo.NUMBER_OF_TOTS.id;
        numberOfTarpalsId = VehicleMetadataEntityInfo.NUMBER_OF_TARPALS.id;
        vehicleNumberPlateId = VehicleMetadataEntityInfo.VEHICLE_NUMBER_PLATE.id;
        tourNumberId = VehicleMetadataEntityInfo.TOUR_NUMBER.id;
        taskIdId = VehicleMetadataEntityInfo.TASK_ID.id;
    }
}
