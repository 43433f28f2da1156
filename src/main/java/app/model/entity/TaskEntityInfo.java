/*
 * Describes TaskEntity to ObjectBox: a dbId key, task id and tour number strings, a status stored
 * through a converter, and a synced flag, together with the cursor factory and ID reader. Each
 * EntityInfo method just returns one of these static fields, and INSTANCE has to precede the
 * Property fields that reference it.
 */
package app.model.entity;

import com.tech.bazaar.warehouse_operations.common.model.db.TaskEntity;
import com.tech.bazaar.warehouse_operations.common.model.db.TaskEntityCursor;
import com.tech.bazaar.warehouse_operations.common.model.db.TaskStatusConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class TaskEntityInfo implements EntityInfo<TaskEntity> {

    public static final CursorFactory<TaskEntity> CURSOR_FACTORY = new TaskEntityCursor.TaskEntityCursorFactory();

    public static final TaskEntityBinder ID_BINDER = new TaskEntityBinder();

    public static final TaskEntityInfo INSTANCE = new TaskEntityInfo();

    /**
     * Id unique property of taskEntity
     * id : dbId
     */
    public static final Property<TaskEntity> DB_ID = new Property<>(INSTANCE, 0, 1, long.class, "dbId", true, "dbId");
    /**
     * For each property here the ordinal is one less than the property id; for example,
     * TOUR_NUMBER is ordinal 2 and id 3.
     */
    public static final Property<TaskEntity> TASK_ID = new Property<>(INSTANCE, 1, 2, String.class, "taskId");
    public static final Property<TaskEntity> TOUR_NUMBER = new Property<>(INSTANCE, 2, 3, String.class, "tourNumber");
    /**
     * The column type is int and the entity type is TaskStatus, with TaskStatusConverter mapping
     * between them on read and write.
     */
    public static final Property<TaskEntity> TASK_STATUS = new Property<>(INSTANCE, 3, 4, int.class, "taskStatus", false, "taskStatus", TaskStatusConverter.class, TaskStatus.class);
    public static final Property<TaskEntity> IS_SYNCED = new Property<>(INSTANCE, 4, 5, boolean.class, "isSynced");

    @SuppressWarnings("unchecked")
    public static final Property<TaskEntity>[] ALL_PROPERTIES = new Property[]{
            DB_ID, TASK_ID, TOUR_NUMBER, TASK_STATUS, IS_SYNCED
    };

    @Override
    public String getEntityName() {
        return "TaskEntity";
    }

    @Override
    public String getDbName() {
        return "TaskEntity";
    }

    @Override
    public int getEntityId() {
        // Model entity id 1, distinct from the other entity infos' ids 2 to 4.
        return 1;
    }

    @Override
    public Property<TaskEntity> getIdProperty() {
        return DB_ID;
    }

    @Override
    public CursorFactory<TaskEntity> getCursorFactory() {
        return CURSOR_FACTORY;
    }

    @Override
    public IdGetter<TaskEntity> getIdGetter() {
        return ID_BINDER;
    }

    @Override
    public Property<TaskEntity>[] getAllProperties() {
        return ALL_PROPERTIES;
    }

    @Override
    public Class<TaskEntity> getEntityClass() {
        return TaskEntity.class;
    }

    public static final class TaskEntityBinder implements IdGetter<TaskEntity> {
        @Override
        public long getId(TaskEntity entity) {
            // The ID getter reads dbId, the property flagged as the ID in DB_ID.
            return entity.getDbId();
        }
    }
}
