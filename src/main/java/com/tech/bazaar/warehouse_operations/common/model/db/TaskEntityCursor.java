/*
 * Writes a TaskEntity into an ObjectBox store in one native call, converting its status to an
 * integer through TaskStatusConverter and storing the returned key back on the entity. The factory
 * creates a new cursor for each transaction and native handle.
 */
package com.tech.bazaar.warehouse_operations.common.model.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import app.model.entity.TaskEntityInfo;
import app.model.entity.TaskStatus;

public final class TaskEntityCursor extends Cursor<TaskEntity> {
    /**
     * Converter held per cursor and used only for the status.
     */
    public final TaskStatusConverter taskStatusConverter = new TaskStatusConverter();
    public static final int taskIdProperty;
    public static final int taskStatusProperty;
    public static final int tourNumberProperty;
    public static final int isSyncedProperty;

    static {
        TaskEntityInfo.TaskEntityBinder idGetter = TaskEntityInfo.ID_BINDER;
        taskIdProperty = TaskEntityInfo.TASK_ID.id;
        tourNumberProperty = TaskEntityInfo.TOUR_NUMBER.id;
        taskStatusProperty = TaskEntityInfo.TASK_STATUS.id;
        isSyncedProperty = TaskEntityInfo.IS_SYNCED.id;
    }

    public TaskEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TaskEntityInfo.INSTANCE, boxStore);
    }

    // Writes the entity and stores the returned key as its dbId
    @Override
    protected long getId(TaskEntity entity) {
        return entity.getDbId();
    }

    @Override
    public long put(TaskEntity entity) {
        TaskEntity task = (TaskEntity)entity;
        String taskId = task.getTaskId();
        int taskIdId = taskId != null ? taskIdProperty : 0;
        String tourNumber = task.getTourNumber();
        int tourNumberId = tourNumber != null ? tourNumberProperty : 0;
        TaskStatus status = task.getTaskStatus();
        int statusId;
        if (status != null) {
            statusId = taskStatusProperty;
        } else {
            statusId = 0;
        }

        // The current dbId is the key. taskId and tourNumber go in the first two string slots, the
        // status id and isSynced as 1 or 0 go in long slots, and the rest are zero or null. A null
        // status sends id 0 without calling the converter.
        long dbId = Cursor.collect313311(cursor, task.getDbId(), 3, taskIdId, taskId, tourNumberId, tourNumber, 0, null, 0, null, statusId, statusId != 0 ? taskStatusConverter.convertToDatabaseValue(status).intValue() : 0L, isSyncedProperty, task.isSynced() ? 1L : 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // After this the entity carries the stored key, so putting it again passes that key.
        task.setDbId(dbId);
        return dbId;
    }

    public static final class TaskEntityCursorFactory implements CursorFactory<TaskEntity> {
        @Override
        public Cursor<TaskEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new TaskEntityCursor(tx, cursor, boxStore);
        }
    }
}
