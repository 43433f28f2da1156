/*
 * Click listener that gives the clicked view, a TaskListItem and its position to an optional
 * three-argument handler. The item and position are fixed when the listener is built.
 */
package app.returned.adapter;

import android.view.View;

import app.core.warehouse.operations.superapp.returns.breakdown.item.TaskListItem;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TaskItemClickListener implements View.OnClickListener {
    public final Function3 clickHandler;
    public final TaskListItem item;
    public final int position;

    public TaskItemClickListener(Function3 tripleHandler, TaskListItem taskListItem, int i) {
        this.clickHandler = tripleHandler;
        this.item = taskListItem;
        this.position = i;
    }

    /**
     * With no handler the click is a no-op. With a handler set, a null item throws in checkNotNull
     * before the handler runs.
     */
    @Override
    public final void onClick(final View it) {
        if (this.clickHandler != null) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            Function3 tripleHandler = this.clickHandler;
            TaskListItem taskListItem = this.item;
            Intrinsics.checkNotNull(taskListItem);
            tripleHandler.invoke(it, taskListItem, Integer.valueOf(this.position));
        }
    }
}
