package app.model.entity;

import com.tech.bazaar.warehouse_operations.common.model.db.TaskEntity;
import com.tech.bazaar.warehouse_operations.common.model.db.TaskEntityCursor;
import com.tech.bazaar.warehouse_operations.common.model.db.TaskStatusConverter;

import u.b.g;

public final class TaskEntityInfo implements u.b.d<TaskEntity> {

    public static final u.b.h.a<TaskEntity> CURSOR_FACTORY = new TaskEntityCursor.TaskEntityCursorFactory();

    public static final TaskEntityBinder ID_BINDER = new TaskEntityBinder();

    /**
     * Must precede the properties that pass INSTANCE, or they get null under textual static
     * initialisation.
     */
    public static final TaskEntityInfo INSTANCE = new TaskEntityInfo();

    /**
     * Id unique property of taskEntity
     * id : dbId
     */
    public static final g<TaskEntity> DB_ID = new g<>(INSTANCE, 0, 1, long.class, "dbId", true, "dbId");
    public static final g<TaskEntity> TASK_ID = new g<>(INSTANCE, 1, 2, String.class, "taskId");
    public static final g<TaskEntity> TOUR_NUMBER = new g<>(INSTANCE, 2, 3, String.class, "tourNumber");
    /**
     * Also names TaskStatusConverter and TaskStatus, whose ids are 0, 10 and 20 rather than
     * ordinals.
     */
    public static final g<TaskEntity> TASK_STATUS = new g<>(INSTANCE, 3, 4, int.class, "taskStatus", false, "taskStatus", TaskStatusConverter.class, TaskStatus.class);
    public static final g<TaskEntity> IS_SYNCED = new g<>(INSTANCE, 4, 5, boolean.class, "isSynced");

    /**
     * Array order matches each property's second argument, 0 to 4. Keep the array after the
     * properties, or those slots hold null.
     */
    @SuppressWarnings("unchecked")
    public static final g<TaskEntity>[] ALL_PROPERTIES = new g[]{
            DB_ID, TASK_ID, TOUR_NUMBER, TASK_STATUS, IS_SYNCED
    };

    @Override
    public String g() {
        return "TaskEntity";
    }

    @Override
    public u.b.h.a<TaskEntity> h() {
        return CURSOR_FACTORY;
    }

    @Override
    public u.b.h.b<TaskEntity> p() {
        return ID_BINDER;
    }

    @Override
    public g<TaskEntity>[] v() {
        return ALL_PROPERTIES;
    }

    @Override
    public Class<TaskEntity> x() {
        return TaskEntity.class;
    }

    public static final class TaskEntityBinder implements u.b.h.b<TaskEntity> {
    }
}
