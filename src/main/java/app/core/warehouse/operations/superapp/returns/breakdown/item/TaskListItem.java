/*
 * Pairs one task entity with its breakdown entities as a single RETURN_TASK_LIST row, so one row
 * can show a task together with its breakdowns.
 */
package app.core.warehouse.operations.superapp.returns.breakdown.item;

import app.returns.breakdown.list.BreakdownListItem;
import com.tech.bazaar.warehouse_operations.common.model.db.BreakdownEntity;
import com.tech.bazaar.warehouse_operations.common.model.db.TaskEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TaskListItem extends BreakdownListItem {
    public final List<BreakdownEntity> breakdowns;
    public final TaskEntity task;

    public TaskListItem(TaskEntity taskEntity, List<BreakdownEntity> breakdowns) {
        super(BreakdownListItem.ViewType.RETURN_TASK_LIST);
        // Both arguments must be non-null; an empty breakdown list is allowed and is stored as
        // given.
        Intrinsics.checkNotNullParameter(taskEntity, "taskEntity");
        Intrinsics.checkNotNullParameter(breakdowns, "breakdowns");
        this.task = taskEntity;
        this.breakdowns = breakdowns;
    }
}
