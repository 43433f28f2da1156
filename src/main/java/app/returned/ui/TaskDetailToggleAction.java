/*
 * Expands or collapses the task detail row at the given index by flipping its expanded flag, then
 * redraws only that row.
 */
package app.returned.ui;

import android.view.View;

import app.returns.breakdown.list.BreakdownListItem;

import com.tech.bazaar.warehouse_operations.super_app.returned.view.ReturnTaskDetailFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TaskDetailToggleAction extends Lambda<Unit> implements Function3<View, BreakdownListItem, Integer, Unit> {
    public final ReturnTaskDetailFragment fragment;

    public TaskDetailToggleAction(ReturnTaskDetailFragment returnTaskDetailFragment) {
        super(3);
        this.fragment = returnTaskDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Unit invoke(View view, BreakdownListItem breakdownListItem, Integer num) {
        int intValue = num.intValue();
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(breakdownListItem, "data");
        // The index addresses the fragment's item list and must match the adapter position; a
        // value out of range throws IndexOutOfBoundsException.
        this.fragment.getItems().get(intValue).expanded = !this.fragment.getItems().get(intValue).expanded;
        // A range of one starting at the index redraws a single row; for example, index 4
        // refreshes only position 4.
        this.fragment.getNormalRecyclerAdapter().notifyItemRangeChanged(intValue, 1);
        return Unit.INSTANCE;
    }
}
