/*
 * Expands or collapses a task-summary row by flipping the expanded flag of the item at the given
 * position in the fragment's getItems list, and then redraws the whole list. The position is used
 * directly as the index, so it must fall within that list.
 */
package app.loader.listeners;

import android.view.View;

import app.ui.breakdown.LoaderListItem;

import com.tech.bazaar.warehouse_operations.super_app.loader.view.LoaderTaskSummaryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TaskSummaryItemToggle extends Lambda implements Function3 {
    private final LoaderTaskSummaryFragment fragment;

    @Override
    public Object invoke(Object view, Object data, Object position) {
        View view1 = (View) view;
        LoaderListItem data1 = (LoaderListItem) data;
        int position1 = ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(view1, "view");
        Intrinsics.checkNotNullParameter(data1, "data");
        fragment.getItems().get(position1).expanded =
                !fragment.getItems().get(position1).expanded;
        // notifyDataSetChanged rebinds every row, not only the toggled one.
        fragment.getNormalRecyclerAdapter().notifyDataSetChanged();
        return Unit.INSTANCE;
    }

    public TaskSummaryItemToggle(
            LoaderTaskSummaryFragment fragment) {
        super(3);
        this.fragment = fragment;
    }
}
