/*
 * Toggles the expanded flag of the summary screen row at the given index and then redraws the
 * list.
 */
package app.returned.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.returns.breakdown.list.BreakdownListItem;

import com.tech.bazaar.warehouse_operations.super_app.returned.view.ReturnTaskSummaryFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SummaryItemToggleAction extends Lambda<Unit> implements Function3<View, BreakdownListItem, Integer, Unit> {
    public final ReturnTaskSummaryFragment fragment;

    public SummaryItemToggleAction(ReturnTaskSummaryFragment returnTaskSummaryFragment) {
        super(3);
        this.fragment = returnTaskSummaryFragment;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Unit invoke(View view, BreakdownListItem breakdownListItem, Integer num) {
        int intValue = num.intValue();
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(breakdownListItem, "data");
        // The index is applied directly to the fragment's item list, so it must match the adapter
        // position; a value out of range throws IndexOutOfBoundsException.
        this.fragment.getItems().get(intValue).expanded = !this.fragment.getItems().get(intValue).expanded;
        RecyclerView.Adapter adapter = this.fragment.normalRecyclerAdapter;
        if (adapter != null) {
            // The whole adapter is refreshed here, whereas the detail-screen toggle redraws only
            // one row.
            adapter.notifyDataSetChanged();
            return Unit.INSTANCE;
        }
        // The flag is flipped before the adapter check. When normalRecyclerAdapter is unset, the
        // item state has already changed before UninitializedPropertyAccessException is thrown.
        Intrinsics.throwUninitializedPropertyAccessException("normalRecyclerAdapter");
        throw null;
    }
}
