/*
 * Holds one vehicle record for a warehouse task as an ObjectBox entity: a long database id plus
 * seven strings for dock, vehicle type, tot and tarpal counts, number plate, tour number and task
 * id. The no-argument constructor goes through the mask constructor with every field defaulted,
 * which gives id 0 and empty strings. The full constructor rejects null for each string. Only the
 * id can change after construction, through setDbId, which the cursor calls once the store has
 * assigned an id. equals and hashCode cover all eight fields, including the id, so the same record
 * compares differently before and after it is first stored.
 */
package com.tech.bazaar.warehouse_operations.common.model.db;

import io.objectbox.annotation.Entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Entity
public final class VehicleMetadataEntity {
    private long dbId;
    private String dockNumber;
    private String numberOfTarpals;
    private String numberOfTots;
    private String taskId;
    private String tourNumber;
    private String vehicleNumberPlate;
    private String vehicleType;

    public VehicleMetadataEntity() {
        // Mask 254 sets bits 2 through 128, so every string becomes an empty string and the nulls
        // never reach the null checks; bit 1 is clear, so the 0L here is used as the id directly.
        this(0L, null, null, null, null, null, null, null, 254, null);
    }

    public VehicleMetadataEntity(long dbId, String dockNumber, String vehicleType, String numberOfTots, String numberOfTarpals,
                                 String vehicleNumberPlate, String tourNumber, String taskId) {
        // Every string is checked before any field is assigned, so a null argument throws and no
        // partly filled entity is built.
        Intrinsics.checkNotNullParameter(dockNumber, "dockNumber");
        Intrinsics.checkNotNullParameter(vehicleType, "vehicleType");
        Intrinsics.checkNotNullParameter(numberOfTots, "numberOfTots");
        Intrinsics.checkNotNullParameter(numberOfTarpals, "numberOfTarpals");
        Intrinsics.checkNotNullParameter(vehicleNumberPlate, "vehicleNumberPlate");
        Intrinsics.checkNotNullParameter(tourNumber, "tourNumber");
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        // In ObjectBox an id of 0 marks an object not yet stored; the cursor's put replaces it
        // with the id the store assigns.
        this.dbId = dbId;
        this.dockNumber = dockNumber;
        this.vehicleType = vehicleType;
        this.numberOfTots = numberOfTots;
        this.numberOfTarpals = numberOfTarpals;
        this.vehicleNumberPlate = vehicleNumberPlate;
        this.tourNumber = tourNumber;
        this.taskId = taskId;
    }

    // Each set bit in the mask replaces the matching argument with its default value.
    public VehicleMetadataEntity(long dbId, String dockNumber, String vehicleType, String numberOfTots, String numberOfTarpals,
                                 String vehicleNumberPlate, String tourNumber, String taskId, int i, DefaultConstructorMarker marker) {
        // For example, a mask of 3 (bits 1 and 2) gives id 0 and an empty dockNumber, while the
        // other six arguments pass through unchanged.
        this((i & 1) != 0 ? 0L : dbId, (i & 2) != 0 ? "" : dockNumber, (i & 4) != 0 ? "" : vehicleType,
                (i & 8) != 0 ? "" : numberOfTots, (i & 16) != 0 ? "" : numberOfTarpals,
                (i & 32) != 0 ? "" : vehicleNumberPlate, (i & 64) != 0 ? "" : tourNumber,
                (i & 128) != 0 ? "" : taskId);
    }

    public final long getDbId() {
        return this.dbId;
    }

    public final String getDockNumber() {
        return this.dockNumber;
    }

    public final String getNumberOfTarpals() {
        return this.numberOfTarpals;
    }

    public final String getNumberOfTots() {
        return this.numberOfTots;
    }

    public final String getTaskId() {
        return this.taskId;
    }

    public final String getTourNumber() {
        return this.tourNumber;
    }

    public final String getVehicleNumberPlate() {
        return this.vehicleNumberPlate;
    }

    public final String getVehicleType() {
        return this.vehicleType;
    }

    /**
     * The cursor's put calls this with the id returned from the store; no other field has a
     * setter.
     */
    public final void setDbId(long id) {
        this.dbId = id;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once; any object that is not a VehicleMetadataEntity, null
        // included, falls through to false.
        if (this != other) {
            if (other instanceof VehicleMetadataEntity) {
                VehicleMetadataEntity vehicleMetadataEntity = (VehicleMetadataEntity) other;
                // Intrinsics.areEqual is null-tolerant and treats two nulls as equal, so no field
                // comparison can throw.
                if (this.dbId == vehicleMetadataEntity.dbId
                        && Intrinsics.areEqual(this.dockNumber, vehicleMetadataEntity.dockNumber)
                        && Intrinsics.areEqual(this.vehicleType, vehicleMetadataEntity.vehicleType)
                        && Intrinsics.areEqual(this.numberOfTots, vehicleMetadataEntity.numberOfTots)
                        && Intrinsics.areEqual(this.numberOfTarpals, vehicleMetadataEntity.numberOfTarpals)
                        && Intrinsics.areEqual(this.vehicleNumberPlate, vehicleMetadataEntity.vehicleNumberPlate)
                        && Intrinsics.areEqual(this.tourNumber, vehicleMetadataEntity.tourNumber)
                        && Intrinsics.areEqual(this.taskId, vehicleMetadataEntity.taskId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in the same order as equals, with multiplier 31, and a null adds 0.
        // For example, with dbId 1 and all strings empty, each string hash is 0 and the result is
        // 1 multiplied by 31 seven times, which wraps around as int arithmetic does.
        int result = Long.hashCode(this.dbId) * 31;
        String dockNumber = this.dockNumber;
        result = (result + (dockNumber != null ? dockNumber.hashCode() : 0)) * 31;
        String vehicleType = this.vehicleType;
        result = (result + (vehicleType != null ? vehicleType.hashCode() : 0)) * 31;
        String numberOfTots = this.numberOfTots;
        result = (result + (numberOfTots != null ? numberOfTots.hashCode() : 0)) * 31;
        String numberOfTarpals = this.numberOfTarpals;
        result = (result + (numberOfTarpals != null ? numberOfTarpals.hashCode() : 0)) * 31;
        String vehicleNumberPlate = this.vehicleNumberPlate;
        result = (result + (vehicleNumberPlate != null ? vehicleNumberPlate.hashCode() : 0)) * 31;
        String tourNumber = this.tourNumber;
        result = (result + (tourNumber != null ? tourNumber.hashCode() : 0)) * 31;
        String taskId = this.taskId;
        return result + (taskId != null ? taskId.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Values are appended raw, so an empty string shows as nothing after its equals sign, for
        // example "dockNumber=, ".
        return new StringBuilder().append("VehicleMetadataEntity(dbId=")
                        .append(this.dbId).append(", dockNumber=")
                        .append(this.dockNumber).append(", vehicleType=")
                        .append(this.vehicleType).append(", numberOfTots=")
                        .append(this.numberOfTots).append(", numberOfTarpals=")
                        .append(this.numberOfTarpals).append(", vehicleNumberPlate=")
                        .append(this.vehicleNumberPlate).append(", tourNumber=")
                        .append(this.tourNumber).append(", taskId=")
                        .append(this.taskId).append(")").toString();
    }
}
