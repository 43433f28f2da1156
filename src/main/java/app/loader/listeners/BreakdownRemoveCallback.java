/*
 * Applies the count reported by the quantity sheet to one search result. It unboxes the number,
 * stores it as the BreakdownEntity's picked quantity, redraws the whole search list and asks the
 * breakdown view model to save the entity. BreakdownSearchItemClick builds one each time it opens
 * the sheet, binding the fragment and the tapped item.
 */
package app.loader.listeners;

import com.tech.bazaar.warehouse_operations.super_app.loader.view.LoaderBreakdownSearchFragment;
import com.tech.bazaar.warehouse_operations.super_app.loader.viewmodel.LoaderBreakdownViewModel;

import app.loader.model.LoaderBreakdownSearch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BreakdownRemoveCallback extends Lambda implements Function1 {
    private final LoaderBreakdownSearchFragment fragment;
    private final LoaderBreakdownSearch breakdownItem;


    @Override
    public Object invoke(Object quantity) {

        // OutOfStockClickListener passes 0 when the out-of-stock switch is on, so a checked switch
        // saves a picked quantity of 0.
        int quantity1 = ((Number) quantity).intValue();
        breakdownItem.breakdownEntity.setPickedQuantity(quantity1);
        LoaderBreakdownSearchFragment.getNormalRecyclerAdapter(fragment).notifyDataSetChanged();
        LoaderBreakdownViewModel loaderBreakdownViewModel =
                (LoaderBreakdownViewModel) fragment.viewModel.getValue();
        loaderBreakdownViewModel.updateBreakdown(breakdownItem.breakdownEntity);
        return Unit.INSTANCE;
    }

    public BreakdownRemoveCallback(
            LoaderBreakdownSearchFragment fragment,
            LoaderBreakdownSearch breakdownItem) {
        super(1);
        this.fragment = fragment;
        this.breakdownItem = breakdownItem;
    }
}
