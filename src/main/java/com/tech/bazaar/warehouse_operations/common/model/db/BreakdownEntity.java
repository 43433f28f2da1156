/*
 * Holds one breakdown line of a task as a stored record: the ordered quantity, how much has been
 * picked and returned, and whether the line is marked. The identifying and descriptive fields are
 * fixed at construction, while dbId, pickedQuantity, isMarked and returnedQuantity change through
 * setters. BreakdownEntityCursor reads the fields through the getters when writing and puts the
 * store's key back with setDbId. The no-argument constructor goes through the mask constructor, so
 * every field starts at a non-null default.
 */
package com.tech.bazaar.warehouse_operations.common.model.db;

import io.objectbox.annotation.Entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Entity
public final class BreakdownEntity {
    private final String id;
    private final String breakdownId;
    private final String breakdownName;
    private final String breakdownGroupId;
    private final String breakdownGroupName;
    private final String taskId;
    private final int quantity;
    private final String imageUrl;
    /**
     * Store key; BreakdownEntityCursor.put sends it as the key and replaces it with the key the
     * store returns.
     */
    private long dbId;
    private int pickedQuantity;
    private boolean isMarked;
    /**
     * This is the only reference field the main constructor does not check, so it may be null;
     * hasReturnedQuantity reads null as zero.
     */
    private Integer returnedQuantity;

    public BreakdownEntity() {
        // Mask 4094 sets every bit from 2 to 2048, so all arguments but dbId take their defaults:
        // empty strings, zero counts, false and a returnedQuantity of 0. The mask must cover each
        // null passed here, or the main constructor's checks would reject it.
        this(0L, null, null, null, null, null, null, 0, 0, false, null, null, 4094, null);
    }

    public BreakdownEntity(long dbId, String id, String breakdownId, String breakdownName, String breakdownGroupId, String breakdownGroupName, String taskId, int quantity, int pickedQuantity, boolean isMarked, String imageUrl, Integer returnedQuantity) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(breakdownId, "breakdownId");
        Intrinsics.checkNotNullParameter(breakdownName, "breakdownName");
        Intrinsics.checkNotNullParameter(breakdownGroupId, "breakdownGroupId");
        Intrinsics.checkNotNullParameter(breakdownGroupName, "breakdownGroupName");
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.dbId = dbId;
        this.id = id;
        this.breakdownId = breakdownId;
        this.breakdownName = breakdownName;
        this.breakdownGroupId = breakdownGroupId;
        this.breakdownGroupName = breakdownGroupName;
        this.taskId = taskId;
        this.quantity = quantity;
        this.pickedQuantity = pickedQuantity;
        this.isMarked = isMarked;
        this.imageUrl = imageUrl;
        this.returnedQuantity = returnedQuantity;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public BreakdownEntity(long dbId, String id, String breakdownId, String breakdownName, String breakdownGroupId, String breakdownGroupName, String taskId, int quantity, int pickedQuantity, boolean isMarked, String imageUrl, Integer returnedQuantity, int mask, DefaultConstructorMarker marker) {
        // Bit values double in argument order, from 1 for dbId up to 2048 for returnedQuantity.
        // For example, mask 6 (2 + 4) replaces id and breakdownId with empty strings and keeps the
        // rest.
        this((mask & 1) != 0 ? 0L : dbId, (mask & 2) != 0 ? "" : id, (mask & 4) != 0 ? "" : breakdownId,
                (mask & 8) != 0 ? "" : breakdownName, (mask & 16) != 0 ? "" : breakdownGroupId,
                (mask & 32) != 0 ? "" : breakdownGroupName, (mask & 64) != 0 ? "" : taskId,
                (mask & 128) != 0 ? 0 : quantity, (mask & 256) != 0 ? 0 : pickedQuantity,
                (mask & 512) != 0 ? false : isMarked, (mask & 1024) != 0 ? "" : imageUrl,
                (mask & 2048) != 0 ? Integer.valueOf(0) : returnedQuantity);
    }

    public final String getBreakdownGroupId() {
        return this.breakdownGroupId;
    }

    public final String getBreakdownGroupName() {
        return this.breakdownGroupName;
    }

    public final String getBreakdownId() {
        return this.breakdownId;
    }

    public final String getBreakdownName() {
        return this.breakdownName;
    }

    public final long getDbId() {
        return this.dbId;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final int getPickedQuantity() {
        return this.pickedQuantity;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    public final Integer getReturnedQuantity() {
        return this.returnedQuantity;
    }

    public final String getTaskId() {
        return this.taskId;
    }

    public final boolean isMarked() {
        return this.isMarked;
    }

    /**
     * Looks only at pickedQuantity, so a line with quantity 0 and nothing picked also counts as
     * unpicked.
     */
    public final boolean isUnpicked() {
        return this.pickedQuantity == 0;
    }

    public final void setDbId(long dbId) {
        this.dbId = dbId;
    }

    /**
     * Quantity 5 with 3 picked leaves 2, so the result is true. With 5 picked it leaves 0, and
     * picking more than ordered leaves a negative value; both give false.
     */
    public final boolean hasRemainingQuantity() {
        return this.quantity - this.pickedQuantity > 0;
    }

    public final boolean hasReturnedQuantity() {
        // Treats null as zero, so null and a stored 0 both give false; only a positive count gives
        // true.
        Integer returned = this.returnedQuantity;
        int count = 0;
        if (returned != null) {
            count = returned;
        }

        return count > 0;
    }

    public final void setMarked(boolean isMarked) {
        this.isMarked = isMarked;
    }

    /**
     * No bound is checked: values above quantity or below zero are kept and read as given by
     * isUnpicked and hasRemainingQuantity.
     */
    public final void setPickedQuantity(int pickedQuantity) {
        this.pickedQuantity = pickedQuantity;
    }

    public final void setReturnedQuantity(Integer returnedQuantity) {
        this.returnedQuantity = returnedQuantity;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof BreakdownEntity) {
                BreakdownEntity entity = (BreakdownEntity)other;
                // Compares all twelve fields, dbId included, so two records with the same data
                // under different store keys are unequal.
                if (this.dbId == entity.dbId && Intrinsics.areEqual(this.id, entity.id) && Intrinsics.areEqual(this.breakdownId, entity.breakdownId) && Intrinsics.areEqual(this.breakdownName, entity.breakdownName) && Intrinsics.areEqual(this.breakdownGroupId, entity.breakdownGroupId) && Intrinsics.areEqual(this.breakdownGroupName, entity.breakdownGroupName) && Intrinsics.areEqual(this.taskId, entity.taskId) && this.quantity == entity.quantity && this.pickedQuantity == entity.pickedQuantity && this.isMarked == entity.isMarked && Intrinsics.areEqual(this.imageUrl, entity.imageUrl) && Intrinsics.areEqual(this.returnedQuantity, entity.returnedQuantity)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        // Folds the same fields as equals in the same order, multiplying by 31 after each. Because
        // dbId, pickedQuantity, isMarked and returnedQuantity have setters, changing them changes
        // the hash, so an entity should not be changed while held in a hash-based set or map.
        int result = Long.hashCode(this.dbId) * 31;
        result = (result + (this.id != null ? this.id.hashCode() : 0)) * 31;
        result = (result + (this.breakdownId != null ? this.breakdownId.hashCode() : 0)) * 31;
        result = (result + (this.breakdownName != null ? this.breakdownName.hashCode() : 0)) * 31;
        result = (result + (this.breakdownGroupId != null ? this.breakdownGroupId.hashCode() : 0)) * 31;
        result = (result + (this.breakdownGroupName != null ? this.breakdownGroupName.hashCode() : 0)) * 31;
        result = (((result + (this.taskId != null ? this.taskId.hashCode() : 0)) * 31 + this.quantity) * 31 + this.pickedQuantity) * 31;
        int marked = this.isMarked ? 1 : 0;
        result = (result + marked) * 31;
        result = (result + (this.imageUrl != null ? this.imageUrl.hashCode() : 0)) * 31;
        return result + (this.returnedQuantity != null ? this.returnedQuantity.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BreakdownEntity(dbId=");
        builder.append(this.dbId);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", breakdownId=");
        builder.append(this.breakdownId);
        builder.append(", breakdownName=");
        builder.append(this.breakdownName);
        builder.append(", breakdownGroupId=");
        builder.append(this.breakdownGroupId);
        builder.append(", breakdownGroupName=");
        builder.append(this.breakdownGroupName);
        builder.append(", taskId=");
        builder.append(this.taskId);
        builder.append(", quantity=");
        builder.append(this.quantity);
        builder.append(", pickedQuantity=");
        builder.append(this.pickedQuantity);
        builder.append(", isMarked=");
        builder.append(this.isMarked);
        builder.append(", imageUrl=");
        builder.append(this.imageUrl);
        builder.append(", returnedQuantity=");
        builder.append(this.returnedQuantity);
        builder.append(")");
        return builder.toString();
    }
}
