/*
 * Acts as the quantity callback for one breakdown row on the task detail screen. It stores the
 * chosen count on the row's entity, clears the mark and redraws that row. It then refreshes the
 * verify button and hands the entity to the view model's updateBreakdown.
 */
package app.returned.ui;

import com.tech.bazaar.warehouse_operations.super_app.returned.view.ReturnTaskDetailFragment;
import com.tech.bazaar.warehouse_operations.super_app.returned.viewmodel.ReturnBreakdownViewModel;

import app.core.warehouse.operations.superapp.returns.breakdown.item.BreakdownItem;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class BreakdownQuantityAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final ReturnTaskDetailFragment fragment;
    public final BreakdownItem item;
    /**
     * The adapter position is captured when the sheet is opened; only that row is redrawn.
     */
    public final int position;

    public BreakdownQuantityAction(ReturnTaskDetailFragment returnTaskDetailFragment, BreakdownItem breakdownItem, int i) {
        super(1);
        this.fragment = returnTaskDetailFragment;
        this.item = breakdownItem;
        this.position = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Integer num) {
        int intValue = num.intValue();
        this.item.breakdown.setReturnedQuantity(intValue);
        // Editing the quantity always resets the mark, so the row must be marked again afterwards;
        // the verify button is recomputed after this reset.
        this.item.breakdown.setMarked(false);
        this.fragment.getNormalRecyclerAdapter().notifyItemChanged(this.position);
        this.fragment.updateVerifyButtonState();
        this.fragment.getReturnBreakdownViewModel().updateBreakdown(this.item.breakdown);
        return Unit.INSTANCE;
    }
}
