/*
 * Handles a click on one row of the breakdown search list, given the clicked view, the row item
 * and its position. A tap on the select area toggles the breakdown's marked flag, redraws the
 * fragment's adapter and sends the changed breakdown to the view model. A tap on the differential
 * area loads the fragment's one QuantityDifferentialBottomSheet with that breakdown and a
 * callback, then shows it. Clicks on any other view do nothing, and the result is always Unit.
 */
package app.returned.ui;

import android.view.View;

import app.returns.breakdown.list.BreakdownListItem;
import app.core.warehouse.operations.superapp.returns.breakdown.item.BreakdownSearchItem;
import com.tech.bazaar.warehouse_operations.R;
import com.tech.bazaar.warehouse_operations.common.model.db.BreakdownEntity;
import com.tech.bazaar.warehouse_operations.super_app.returned.view.ReturnBreakdownSearchFragment;
import com.tech.bazaar.warehouse_operations.super_app.returned.viewmodel.ReturnBreakdownViewModel;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;

public final class BreakdownItemClickHandler extends Lambda implements Function3 {
    public final ReturnBreakdownSearchFragment breakdownFragment;

    public BreakdownItemClickHandler(ReturnBreakdownSearchFragment breakdownFragment) {
        super(3);
        this.breakdownFragment = breakdownFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        View view = (View) obj;
        BreakdownListItem breakdownListItem = (BreakdownListItem) obj2;
        ((Number) obj3).intValue();
        // The position argument above must be a Number because it is unboxed, but its value is
        // never used.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(breakdownListItem, "data");
        // Rows must be BreakdownSearchItem; any other BreakdownListItem fails this cast with
        // ClassCastException.
        BreakdownSearchItem breakdownSearchItem = (BreakdownSearchItem) breakdownListItem;
        int id = view.getId();
        if (id != R.id.itemDifferential) {
            // A select tap is ignored unless the breakdown has a returned quantity. Example: a
            // marked value of false becomes true, and a second tap sets it back to false.
            if (id == R.id.selectItemClick && breakdownSearchItem.breakdown.hasReturnedQuantity()) {
                BreakdownEntity breakdown = breakdownSearchItem.breakdown;
                breakdown.setMarked(!breakdown.isMarked());
                // The whole list is redrawn so the new marked state shows; the view model gets the
                // same entity afterwards.
                ReturnBreakdownSearchFragment.getAdapter(this.breakdownFragment).notifyDataSetChanged();
                ((ReturnBreakdownViewModel) this.breakdownFragment.viewModel.getValue()).updateBreakdown(breakdownSearchItem.breakdown);
            }
        } else {
            ReturnBreakdownSearchFragment returnBreakdownSearchFragment = this.breakdownFragment;
            // Skipped while the sheet is already added, because showing an already-added fragment
            // instance again would fail, for example on a quick double tap.
            if (!returnBreakdownSearchFragment.itemHolder.isAdded()) {
                QuantityDifferentialBottomSheet quantityDifferentialBottomSheet = returnBreakdownSearchFragment.itemHolder;
                BreakdownSearchIndexAction listener = new BreakdownSearchIndexAction(returnBreakdownSearchFragment, breakdownSearchItem);
                Objects.requireNonNull(quantityDifferentialBottomSheet);
                Intrinsics.checkNotNullParameter(listener, "onClick");
                // The callback and entity are set before show, so the sheet has both when it
                // opens. Because one sheet instance serves every row, each open overwrites the
                // previous row's values.
                quantityDifferentialBottomSheet.countSelectedCallback = listener;
                QuantityDifferentialBottomSheet quantityDifferentialBottomSheet2 = returnBreakdownSearchFragment.itemHolder;
                BreakdownEntity breakdown2 = breakdownSearchItem.breakdown;
                Objects.requireNonNull(quantityDifferentialBottomSheet2);
                Intrinsics.checkNotNullParameter(breakdown2, "breakdownEntity");
                quantityDifferentialBottomSheet2.breakdownEntity = breakdown2;
                returnBreakdownSearchFragment.itemHolder.show(returnBreakdownSearchFragment.getChildFragmentManager(), returnBreakdownSearchFragment.itemHolder.getTag());
            }
        }
        return Unit.INSTANCE;
    }
}
