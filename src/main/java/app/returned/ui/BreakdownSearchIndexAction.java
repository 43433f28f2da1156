/*
 * Acts as the quantity callback for a row on the breakdown search screen. It writes the chosen
 * count into the row's breakdown entity, redraws the whole search list and passes the entity to
 * the ReturnBreakdownViewModel's updateBreakdown. Unlike the detail-screen callback, it leaves the
 * marked flag as it is.
 */
package app.returned.ui;

import app.core.warehouse.operations.superapp.returns.breakdown.item.BreakdownSearchItem;

import com.tech.bazaar.warehouse_operations.super_app.returned.view.ReturnBreakdownSearchFragment;
import com.tech.bazaar.warehouse_operations.super_app.returned.viewmodel.ReturnBreakdownViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class BreakdownSearchIndexAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final ReturnBreakdownSearchFragment fragment;
    public final BreakdownSearchItem item;

    public BreakdownSearchIndexAction(ReturnBreakdownSearchFragment returnBreakdownSearchFragment, BreakdownSearchItem breakdownSearchItem) {
        super(1);
        this.fragment = returnBreakdownSearchFragment;
        this.item = breakdownSearchItem;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Integer num) {
        int intValue = num.intValue();
        this.item.breakdown.setReturnedQuantity(intValue);
        // No position is held, so the whole adapter is refreshed rather than a single row.
        ReturnBreakdownSearchFragment.getAdapter(this.fragment).notifyDataSetChanged();
        ((ReturnBreakdownViewModel) this.fragment.viewModel.getValue()).updateBreakdown(this.item.breakdown);
        return Unit.INSTANCE;
    }
}
