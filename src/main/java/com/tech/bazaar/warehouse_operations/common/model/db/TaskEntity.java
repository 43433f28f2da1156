/*
 * Holds a task's stored state, keyed by dbId: its id, tour number, status and whether it has been
 * synced. taskId is fixed, status and the synced flag change through setters, and TaskEntityCursor
 * sets dbId after each put. tourNumber has no setter and is set only by the constructors.
 */
package com.tech.bazaar.warehouse_operations.common.model.db;

import io.objectbox.annotation.Entity;

import app.model.entity.TaskStatus;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Entity
public final class TaskEntity {
    private final String taskId;
    private long dbId;
    private String tourNumber;
    private TaskStatus taskStatus;
    private boolean isSynced;

    public TaskEntity() {
        // Mask 30 (2 + 4 + 8 + 16) replaces every argument but dbId: empty taskId and tourNumber,
        // TaskStatus.NOT_STARTED and false. This keeps the nulls passed here away from the
        // non-null checks.
        this(0L, null, null, null, false, 30, null);
    }

    public TaskEntity(long dbId, String taskId, String tourNumber, TaskStatus taskStatus, boolean isSynced) {
        // isSynced is a primitive and needs no check; the other three references must be non-null.
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        Intrinsics.checkNotNullParameter(tourNumber, "tourNumber");
        Intrinsics.checkNotNullParameter(taskStatus, "taskStatus");
        this.dbId = dbId;
        this.taskId = taskId;
        this.tourNumber = tourNumber;
        this.taskStatus = taskStatus;
        this.isSynced = isSynced;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public TaskEntity(long dbId, String taskId, String tourNumber, TaskStatus taskStatus, boolean isSynced, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4, 8 and 16 match dbId, taskId, tourNumber, taskStatus and isSynced. For
        // example, mask 8 alone keeps every argument except the status, which becomes NOT_STARTED.
        this((mask & 1) != 0 ? 0L : dbId, (mask & 2) != 0 ? "" : taskId, (mask & 4) != 0 ? "" : tourNumber,
                (mask & 8) != 0 ? TaskStatus.NOT_STARTED : taskStatus, (mask & 16) != 0 ? false : isSynced);
    }

    public final long getDbId() {
        return this.dbId;
    }

    public final String getTaskId() {
        return this.taskId;
    }

    public final TaskStatus getTaskStatus() {
        return this.taskStatus;
    }

    public final String getTourNumber() {
        return this.tourNumber;
    }

    public final boolean isSynced() {
        return this.isSynced;
    }

    public final void setDbId(long dbId) {
        this.dbId = dbId;
    }

    public final void setSynced(boolean isSynced) {
        this.isSynced = isSynced;
    }

    public final void setTaskStatus(TaskStatus taskStatus) {
        // Rejects null, so taskStatus keeps the non-null rule of the constructor after
        // construction.
        Intrinsics.checkNotNullParameter(taskStatus, "<set-?>");
        this.taskStatus = taskStatus;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof TaskEntity) {
                TaskEntity entity = (TaskEntity)other;
                // dbId is part of equality, so an entity compares unequal to its earlier state
                // once put assigns it a different key.
                if (this.dbId == entity.dbId && Intrinsics.areEqual(this.taskId, entity.taskId) && Intrinsics.areEqual(this.tourNumber, entity.tourNumber) && Intrinsics.areEqual(this.taskStatus, entity.taskStatus) && this.isSynced == entity.isSynced) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        // Mirrors equals field by field. setDbId, setTaskStatus and setSynced all change the hash,
        // so an entity held in a hash-based set or map should not be changed through them.
        int result = Long.hashCode(this.dbId) * 31;
        result = (result + (this.taskId != null ? this.taskId.hashCode() : 0)) * 31;
        result = (result + (this.tourNumber != null ? this.tourNumber.hashCode() : 0)) * 31;
        result = (result + (this.taskStatus != null ? this.taskStatus.hashCode() : 0)) * 31;
        int synced = this.isSynced ? 1 : 0;
        return result + synced;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TaskEntity(dbId=");
        builder.append(this.dbId);
        builder.append(", taskId=");
        builder.append(this.taskId);
        builder.append(", tourNumber=");
        builder.append(this.tourNumber);
        builder.append(", taskStatus=");
        builder.append(this.taskStatus);
        builder.append(", isSynced=");
        builder.append(this.isSynced);
        builder.append(")");
        return builder.toString();
    }
}
