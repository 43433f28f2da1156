/*
 * Long-press listener that forwards a TaskListItem and its captured position to an optional
 * two-argument handler.
 */
package app.returned.adapter;

import android.view.View;

import app.core.warehouse.operations.superapp.returns.breakdown.item.TaskListItem;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TaskItemLongClickListener implements View.OnLongClickListener {
    public final Function2 longClickHandler;
    public final TaskListItem item;
    public final int position;

    public TaskItemLongClickListener(Function2 pairHandler, TaskListItem taskListItem, int i) {
        this.longClickHandler = pairHandler;
        this.item = taskListItem;
        this.position = i;
    }

    /**
     * Only when a handler is present must the item be non-null, otherwise checkNotNull throws. The
     * press is reported as consumed in every case.
     */
    @Override
    public final boolean onLongClick(final View it) {
        Function2 pairHandler = this.longClickHandler;
        if (pairHandler != null) {
            Function2 pairHandler2 = pairHandler;
            TaskListItem taskListItem = this.item;
            Intrinsics.checkNotNull(taskListItem);
            pairHandler2.invoke(taskListItem, Integer.valueOf(this.position));
        }
        return true;
    }
}
