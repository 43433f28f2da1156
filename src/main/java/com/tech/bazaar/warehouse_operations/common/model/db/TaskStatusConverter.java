/*
 * Maps TaskStatus constants to and from the integer id each one reports, so a task's status is
 * stored as a number.
 */
package com.tech.bazaar.warehouse_operations.common.model.db;

import io.objectbox.converter.PropertyConverter;

import app.model.entity.TaskStatus;

public final class TaskStatusConverter implements PropertyConverter<TaskStatus, Integer> {
    @Override
    public Integer convertToDatabaseValue(TaskStatus entityProperty) {
        Integer id;
        if (entityProperty != null) {
            id = entityProperty.getId();
        } else {
            id = null;
        }

        return id;
    }

    @Override
    public TaskStatus convertToEntityProperty(Integer id) {
        // null stays null, and the first constant with a matching id wins. An id that no constant
        // reports falls back to TaskStatus.NOT_STARTED, the same status TaskEntity uses as its
        // default.
        if (id == null) {
            return null;
        } else {
            TaskStatus[] statuses = TaskStatus.values();
            int count = statuses.length;

            for(int i = 0; i < count; ++i) {
                TaskStatus status = statuses[i];
                if (status.getId() == id) {
                    return status;
                }
            }

            return TaskStatus.NOT_STARTED;
        }
    }
}
