/*
 * List item pairing a task with its breakdown entities, created with view type LOADER_TASK_LIST.
 */
package app.loader.model;

import com.tech.bazaar.warehouse_operations.common.model.db.BreakdownEntity;
import com.tech.bazaar.warehouse_operations.common.model.db.TaskEntity;

import app.ui.breakdown.LoaderListItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LoaderTaskList extends LoaderListItem {
    public final TaskEntity taskEntity;
    public final List<BreakdownEntity> breakdowns;

    public LoaderTaskList(TaskEntity taskEntity, List<BreakdownEntity> breakdowns) {
        super(LoaderListItem.LoaderViewType.LOADER_TASK_LIST);
        // Both arguments are null-checked, and the list is stored as passed, so later changes to
        // it show through this item.
        Intrinsics.checkNotNullParameter(taskEntity, "taskEntity");
        Intrinsics.checkNotNullParameter(breakdowns, "breakdowns");
        this.taskEntity = taskEntity;
        this.breakdowns = breakdowns;
    }
}
