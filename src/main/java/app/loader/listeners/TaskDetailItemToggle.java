/*
 * Expands or collapses a task-detail row. It flips the expanded flag of the entry at the given
 * position in the fragment's breakdownItems and rebinds that one row. The position must index
 * breakdownItems, since it is used directly for the lookup.
 */
package app.loader.listeners;

import android.view.View;

import app.ui.breakdown.LoaderListItem;

import com.tech.bazaar.warehouse_operations.super_app.loader.view.LoaderTaskDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TaskDetailItemToggle extends Lambda implements Function3 {
    private final LoaderTaskDetailFragment fragment;

    @Override
    public Object invoke(Object view, Object data, Object position) {

        View view1 = (View) view;
        LoaderListItem data1 = (LoaderListItem) data;
        int position1 = ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(view1, "view");
        Intrinsics.checkNotNullParameter(data1, "data");
        fragment.breakdownItems.get(position1).expanded =
                !fragment.breakdownItems.get(position1).expanded;
        // Rebinding only this row leaves the rest of the list untouched.
        fragment.getNormalRecyclerAdapter().notifyItemRangeChanged(position1, 1);
        return Unit.INSTANCE;
    }

    public TaskDetailItemToggle(
            LoaderTaskDetailFragment fragment) {
        super(3);
        this.fragment = fragment;
    }
}
