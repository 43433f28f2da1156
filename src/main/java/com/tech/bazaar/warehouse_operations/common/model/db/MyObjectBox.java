/*
 * Describes the on-device schema of tasks, breakdowns, vehicle metadata and configs for ObjectBox.
 * getModel writes each entity's name, id, uid, property types and flags into a serialised byte
 * model. builder wraps that model in a BoxStoreBuilder and registers each entity's EntityInfo.
 * provideBoxStore then adds the application context and builds the store. Entity and property ids
 * are read from the EntityInfo classes while the uids are fixed here, so the two sides change
 * together.
 */
package com.tech.bazaar.warehouse_operations.common.model.db;

import io.objectbox.BoxStore;
import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.ModelBuilder.EntityBuilder;
import io.objectbox.model.EntityFlags;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

import app.model.entity.BreakdownEntityInfo;
import app.model.entity.ConfigEntityInfo;
import app.model.entity.TaskEntityInfo;
import app.model.entity.VehicleMetadataEntityInfo;

/**
 * The ObjectBox model of the four entities, in the form the ObjectBox generator gives it, written
 * from the *EntityInfo classes: entity ids from getEntityId(), property names and ids from their
 * properties. The uids are this model's own (no earlier model file is kept).
 */
public class MyObjectBox {

    /**
     * Every entity named in getModel gets its EntityInfo registered here. The builder is returned
     * unbuilt so the caller can set the Android context before build.
     */
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(TaskEntityInfo.INSTANCE);
        builder.entity(BreakdownEntityInfo.INSTANCE);
        builder.entity(VehicleMetadataEntityInfo.INSTANCE);
        builder.entity(ConfigEntityInfo.INSTANCE);
        return builder;
    }

    /**
     * Each entity is opened with entity(), filled with its properties and closed with entityDone()
     * before the next one starts.
     */
    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // Pairs entity id 4 with the same uid that ConfigEntity gets below, the highest entity uid
        // in this model.
        modelBuilder.lastEntityId(4, 4000000000000000000L);
        // Both are zero, since no property carries an index flag and no relations are declared.
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);

        EntityBuilder entityBuilder = modelBuilder.entity("TaskEntity");
        // lastPropertyId carries the same uid as isSynced below, the highest property uid of this
        // entity.
        entityBuilder.id(TaskEntityInfo.INSTANCE.getEntityId(), 1000000000000000000L).lastPropertyId(5, 1000000000000000005L);
        // ObjectBox builds each object through its no-argument constructor and then sets the
        // properties.
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        // The ID flag makes this Long the primary key. toTaskEntity creates tasks with dbId 0, so
        // the store assigns the key on the first put.
        entityBuilder.property("dbId", PropertyType.Long).id(TaskEntityInfo.DB_ID.id, 1000000000000000001L).flags(PropertyFlags.ID);
        entityBuilder.property("taskId", PropertyType.String).id(TaskEntityInfo.TASK_ID.id, 1000000000000000002L);
        entityBuilder.property("tourNumber", PropertyType.String).id(TaskEntityInfo.TOUR_NUMBER.id, 1000000000000000003L);
        entityBuilder.property("taskStatus", PropertyType.Int).id(TaskEntityInfo.TASK_STATUS.id, 1000000000000000004L);
        // NOT_NULL keeps the flag as a primitive boolean, which always holds a value.
        entityBuilder.property("isSynced", PropertyType.Bool).id(TaskEntityInfo.IS_SYNCED.id, 1000000000000000005L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.entityDone();

        entityBuilder = modelBuilder.entity("BreakdownEntity");
        // Here lastPropertyId matches returnedQuantity, not the id property declared second, whose
        // uid is lower. The last pair follows the highest id, not the order of declaration.
        entityBuilder.id(BreakdownEntityInfo.INSTANCE.getEntityId(), 2000000000000000000L).lastPropertyId(12, 2000000000000000012L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entityBuilder.property("dbId", PropertyType.Long).id(BreakdownEntityInfo.DB_ID.id, 2000000000000000001L).flags(PropertyFlags.ID);
        entityBuilder.property("id", PropertyType.String).id(BreakdownEntityInfo.ID.id, 2000000000000000011L);
        entityBuilder.property("breakdownId", PropertyType.String).id(BreakdownEntityInfo.BREAKDOWN_ID.id, 2000000000000000002L);
        entityBuilder.property("breakdownName", PropertyType.String).id(BreakdownEntityInfo.BREAKDOWN_NAME.id, 2000000000000000003L);
        entityBuilder.property("breakdownGroupId", PropertyType.String).id(BreakdownEntityInfo.BREAKDOWN_GROUP_ID.id, 2000000000000000004L);
        entityBuilder.property("breakdownGroupName", PropertyType.String).id(BreakdownEntityInfo.BREAKDOWN_GROUP_NAME.id, 2000000000000000005L);
        entityBuilder.property("taskId", PropertyType.String).id(BreakdownEntityInfo.TASK_ID.id, 2000000000000000006L);
        // quantity and pickedQuantity are primitive ints, never null.
        entityBuilder.property("quantity", PropertyType.Int).id(BreakdownEntityInfo.QUANTITY.id, 2000000000000000007L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("pickedQuantity", PropertyType.Int).id(BreakdownEntityInfo.PICKED_QUANTITY.id, 2000000000000000008L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("isMarked", PropertyType.Bool).id(BreakdownEntityInfo.IS_MARKED.id, 2000000000000000009L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("imageUrl", PropertyType.String).id(BreakdownEntityInfo.IMAGE_URL.id, 2000000000000000010L);
        // NON_PRIMITIVE_TYPE keeps returnedQuantity as a nullable Integer.
        // toUnloadingBreakdownRequests sends a null here as 0.
        entityBuilder.property("returnedQuantity", PropertyType.Int).id(BreakdownEntityInfo.RETURNED_QUANTITY.id, 2000000000000000012L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.entityDone();

        entityBuilder = modelBuilder.entity("VehicleMetadataEntity");
        entityBuilder.id(VehicleMetadataEntityInfo.INSTANCE.getEntityId(), 3000000000000000000L).lastPropertyId(8, 3000000000000000008L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entityBuilder.property("dbId", PropertyType.Long).id(VehicleMetadataEntityInfo.DB_ID.id, 3000000000000000001L).flags(PropertyFlags.ID);
        entityBuilder.property("dockNumber", PropertyType.String).id(VehicleMetadataEntityInfo.DOCK_NUMBER.id, 3000000000000000002L);
        entityBuilder.property("vehicleType", PropertyType.String).id(VehicleMetadataEntityInfo.VEHICLE_TYPE.id, 3000000000000000003L);
        entityBuilder.property("numberOfTots", PropertyType.String).id(VehicleMetadataEntityInfo.NUMBER_OF_TOTS.id, 3000000000000000004L);
        entityBuilder.property("numberOfTarpals", PropertyType.String).id(VehicleMetadataEntityInfo.NUMBER_OF_TARPALS.id, 3000000000000000005L);
        entityBuilder.property("vehicleNumberPlate", PropertyType.String).id(VehicleMetadataEntityInfo.VEHICLE_NUMBER_PLATE.id, 3000000000000000006L);
        entityBuilder.property("tourNumber", PropertyType.String).id(VehicleMetadataEntityInfo.TOUR_NUMBER.id, 3000000000000000007L);
        entityBuilder.property("taskId", PropertyType.String).id(VehicleMetadataEntityInfo.TASK_ID.id, 3000000000000000008L);
        entityBuilder.entityDone();

        // ConfigEntity's entity uid is the one given to lastEntityId above, so a new entity would
        // need a higher pair there.
        entityBuilder = modelBuilder.entity("ConfigEntity");
        entityBuilder.id(ConfigEntityInfo.INSTANCE.getEntityId(), 4000000000000000000L).lastPropertyId(3, 4000000000000000003L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entityBuilder.property("dbId", PropertyType.Long).id(ConfigEntityInfo.DB_ID.id, 4000000000000000001L).flags(PropertyFlags.ID);
        entityBuilder.property("value", PropertyType.String).id(ConfigEntityInfo.VALUE.id, 4000000000000000002L);
        entityBuilder.property("type", PropertyType.Int).id(ConfigEntityInfo.TYPE.id, 4000000000000000003L);
        entityBuilder.entityDone();

        // build() serialises the model into the byte array that builder() hands to
        // BoxStoreBuilder.
        return modelBuilder.build();
    }
}
