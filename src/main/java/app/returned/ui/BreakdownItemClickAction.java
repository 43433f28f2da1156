/*
 * Handles taps inside a breakdown row on the return task detail screen and chooses a path by the
 * id of the tapped view. A tap on the differential view prepares the fragment's shared quantity
 * bottom sheet and shows it. The sheet gets a BreakdownQuantityAction callback and the row's
 * breakdown entity. A tap on the select view toggles the row's marked flag. Both paths send their
 * changes back through the fragment's adapter, its ReturnBreakdownViewModel and its verify button
 * state.
 */
package app.returned.ui;

import android.view.View;

import app.core.warehouse.operations.superapp.returns.breakdown.item.BreakdownItem;
import app.returns.breakdown.list.BreakdownListItem;

import com.tech.bazaar.warehouse_operations.R;
import com.tech.bazaar.warehouse_operations.common.model.db.BreakdownEntity;
import com.tech.bazaar.warehouse_operations.super_app.returned.view.ReturnTaskDetailFragment;
import com.tech.bazaar.warehouse_operations.super_app.returned.viewmodel.ReturnBreakdownViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class BreakdownItemClickAction extends Lambda<Unit> implements Function4<View, BreakdownListItem, Integer, Integer, Unit> {
    public final ReturnTaskDetailFragment fragment;

    public BreakdownItemClickAction(ReturnTaskDetailFragment returnTaskDetailFragment) {
        super(4);
        this.fragment = returnTaskDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Unit invoke(View view, BreakdownListItem breakdownListItem, Integer num, Integer num2) {
        num.intValue();
        // The second Integer is the row position; it is used for the adapter notification and is
        // passed into the quantity callback.
        int intValue2 = num2.intValue();
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(breakdownListItem, "data");
        // The cast assumes every row sent to this handler is a BreakdownItem; any other
        // BreakdownListItem subtype throws ClassCastException here.
        BreakdownItem breakdownItem = (BreakdownItem) breakdownListItem;
        switch (view.getId()) {
            case R.id.itemDifferential:
                ReturnTaskDetailFragment returnTaskDetailFragment = this.fragment;
                // The fragment keeps a single bottom sheet instance, so a second tap while it is
                // already added is ignored instead of showing it twice.
                if (!returnTaskDetailFragment.getItemCache().isAdded()) {
                    QuantityDifferentialBottomSheet quantityDifferentialBottomSheet = returnTaskDetailFragment.getItemCache();
                    BreakdownQuantityAction breakdownQuantityAction = new BreakdownQuantityAction(returnTaskDetailFragment, breakdownItem, intValue2);
                    quantityDifferentialBottomSheet.getClass();
                    Intrinsics.checkNotNullParameter(breakdownQuantityAction, "onClick");
                    // The callback is set before show, so the sheet's confirm button reports the
                    // chosen count for this row and this position.
                    quantityDifferentialBottomSheet.countSelectedCallback = breakdownQuantityAction;
                    QuantityDifferentialBottomSheet quantityDifferentialBottomSheet2 = returnTaskDetailFragment.getItemCache();
                    BreakdownEntity breakdownEntity = breakdownItem.breakdown;
                    quantityDifferentialBottomSheet2.getClass();
                    Intrinsics.checkNotNullParameter(breakdownEntity, "breakdownEntity");
                    // The entity is assigned before show, so the sheet holds this row's breakdown
                    // when it appears.
                    quantityDifferentialBottomSheet2.breakdownEntity = breakdownEntity;
                    returnTaskDetailFragment.getItemCache().show(returnTaskDetailFragment.getChildFragmentManager(), returnTaskDetailFragment.getItemCache().getTag());
                    break;
                }
                break;
            case R.id.selectItemClick:
                // The mark toggles only when hasReturnedQuantity() is true; otherwise the tap is
                // ignored.
                if (breakdownItem.breakdown.hasReturnedQuantity()) {
                    BreakdownEntity breakdownEntity2 = breakdownItem.breakdown;
                    breakdownEntity2.setMarked(!breakdownEntity2.isMarked());
                    // Only the tapped row is redrawn, as a range of one starting at its position.
                    // The entity then goes to updateBreakdown, and the verify button is
                    // re-evaluated so it reflects the new mark.
                    this.fragment.getNormalRecyclerAdapter().notifyItemRangeChanged(intValue2, 1);
                    this.fragment.getReturnBreakdownViewModel().updateBreakdown(breakdownItem.breakdown);
                    this.fragment.updateVerifyButtonState();
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
