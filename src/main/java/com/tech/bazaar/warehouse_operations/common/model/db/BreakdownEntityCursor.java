/*
 * Turns a BreakdownEntity into the property-id and value pairs that the ObjectBox Cursor base
 * class writes, and hands the stored key back to the entity. The factory builds a new cursor for
 * each transaction and native handle it is given.
 */
package com.tech.bazaar.warehouse_operations.common.model.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import app.model.entity.BreakdownEntityInfo;

public final class BreakdownEntityCursor extends Cursor<BreakdownEntity> {
    /**
     * Property ids are read from BreakdownEntityInfo once, when the class loads; put sends 0 in
     * place of an id whenever the matching value is null.
     */
    public static final int breakdownGroupIdProperty;
    public static final int breakdownGroupNameProperty;
    public static final int breakdownIdProperty;
    public static final int breakdownNameProperty;
    public static final int idProperty;
    public static final int imageUrlProperty;
    public static final int isMarkedProperty;
    public static final int pickedQuantityProperty;
    public static final int quantityProperty;
    public static final int returnedQuantityProperty;
    public static final int taskIdProperty;

    static {
        BreakdownEntityInfo.BreakdownEntityBinder idGetter = BreakdownEntityInfo.ID_BINDER;
        idProperty = BreakdownEntityInfo.ID.id;
        breakdownIdProperty = BreakdownEntityInfo.BREAKDOWN_ID.id;
        breakdownNameProperty = BreakdownEntityInfo.BREAKDOWN_NAME.id;
        breakdownGroupIdProperty = BreakdownEntityInfo.BREAKDOWN_GROUP_ID.id;
        breakdownGroupNameProperty = BreakdownEntityInfo.BREAKDOWN_GROUP_NAME.id;
        taskIdProperty = BreakdownEntityInfo.TASK_ID.id;
        quantityProperty = BreakdownEntityInfo.QUANTITY.id;
        pickedQuantityProperty = BreakdownEntityInfo.PICKED_QUANTITY.id;
        isMarkedProperty = BreakdownEntityInfo.IS_MARKED.id;
        imageUrlProperty = BreakdownEntityInfo.IMAGE_URL.id;
        returnedQuantityProperty = BreakdownEntityInfo.RETURNED_QUANTITY.id;
    }

    /**
     * Binds the cursor to the given transaction and native handle, with BreakdownEntityInfo
     * describing the entity's properties.
     */
    public BreakdownEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BreakdownEntityInfo.INSTANCE, boxStore);
    }

    // Writes the entity in two native calls and stores the returned key as its dbId
    @Override
    protected long getId(BreakdownEntity entity) {
        // The store key is dbId; the String field id is just another stored property.
        return entity.getDbId();
    }

    @Override
    public long put(BreakdownEntity entity) {
        BreakdownEntity breakdown = (BreakdownEntity)entity;
        String id = breakdown.getId();
        int idId = id != null ? idProperty : 0;
        String breakdownId = breakdown.getBreakdownId();
        int breakdownIdId = breakdownId != null ? breakdownIdProperty : 0;
        String breakdownName = breakdown.getBreakdownName();
        int breakdownNameId = breakdownName != null ? breakdownNameProperty : 0;
        String groupId = breakdown.getBreakdownGroupId();
        int groupIdId = groupId != null ? breakdownGroupIdProperty : 0;
        // The first call carries only four strings and a zero key. A null string is paired with
        // property id 0, the same way the unused slots of the next call are sent.
        Cursor.collect400000(cursor, 0L, 1, idId, id, breakdownIdId, breakdownId, breakdownNameId, breakdownName, groupIdId, groupId);

        String groupName = breakdown.getBreakdownGroupName();
        int groupNameId = groupName != null ? breakdownGroupNameProperty : 0;
        String taskId = breakdown.getTaskId();
        int taskIdId = taskId != null ? taskIdProperty : 0;
        String imageUrl = breakdown.getImageUrl();
        int imageUrlId = imageUrl != null ? imageUrlProperty : 0;
        Integer returned = breakdown.getReturnedQuantity();
        int returnedId;
        if (returned != null) {
            returnedId = returnedQuantityProperty;
        } else {
            returnedId = 0;
        }

        // The second call passes the current dbId together with the remaining fields: three
        // strings, an empty fourth pair, quantity, pickedQuantity and returnedQuantity widened to
        // long, isMarked as 1 or 0, and zeros in the unused slots. returnedQuantity is unboxed
        // only when its id is non-zero, so a null never reaches intValue.
        long dbId = Cursor.collect313311(cursor, breakdown.getDbId(), 2, groupNameId, groupName, taskIdId, taskId, imageUrlId, imageUrl, 0, null, quantityProperty, breakdown.getQuantity(), pickedQuantityProperty, breakdown.getPickedQuantity(), returnedId, returnedId != 0 ? returned.intValue() : 0L, isMarkedProperty, breakdown.isMarked() ? 1 : 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // With the returned key written back, a later put of the same object passes that key, and
        // the entity's equals and hashCode change from this point.
        breakdown.setDbId(dbId);
        return dbId;
    }

    public static final class BreakdownEntityCursorFactory implements CursorFactory<BreakdownEntity> {
        @Override
        public Cursor<BreakdownEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new BreakdownEntityCursor(tx, cursor, boxStore);
        }
    }
}
