/*
 * Handles clicks on a breakdown search row by switching on the id of the clicked view. A tap on
 * selectItemClick flips the entity's marked flag, redraws the search list and saves the entity
 * through the breakdown view model. A tap on itemDifferential opens the fragment's quantity sheet,
 * wired to a BreakdownRemoveCallback for that item. Clicks on any other view change nothing.
 */
package app.loader.listeners;

import android.view.View;

import app.loader.model.LoaderBreakdownSearch;
import app.ui.breakdown.LoaderListItem;

import com.tech.bazaar.warehouse_operations.R;
import com.tech.bazaar.warehouse_operations.common.model.db.BreakdownEntity;
import com.tech.bazaar.warehouse_operations.super_app.loader.view.LoaderBreakdownSearchFragment;
import com.tech.bazaar.warehouse_operations.super_app.loader.viewmodel.LoaderBreakdownViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BreakdownSearchItemClick extends Lambda implements Function3 {
    private final LoaderBreakdownSearchFragment fragment;

    @Override
    public Object invoke(Object view1, Object data, Object position) {
        View view = (View) view1;
        LoaderListItem data1 = (LoaderListItem) data;
        int position1 = ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(data1, "data");
        // Rows routed here are expected to be LoaderBreakdownSearch, and any other LoaderListItem
        // fails this cast.
        LoaderBreakdownSearch item = (LoaderBreakdownSearch) data1;
        switch (view.getId()) {
            case R.id.selectItemClick: {
                BreakdownEntity breakdownEntity = item.breakdownEntity;
                // Flipping in place means a second tap undoes the first. The list is redrawn
                // before the save is requested.
                breakdownEntity.setMarked(!breakdownEntity.isMarked());
                LoaderBreakdownSearchFragment.getNormalRecyclerAdapter(fragment).notifyDataSetChanged();
                LoaderBreakdownViewModel loaderBreakdownViewModel =
                        (LoaderBreakdownViewModel) fragment.viewModel.getValue();
                loaderBreakdownViewModel.updateBreakdown(item.breakdownEntity);
                break;
            }
            case R.id.itemDifferential: {
                // isAdded keeps the same sheet instance from being shown twice when the row is
                // tapped again while the sheet is open.
                if (!fragment.shimmerHelper.isAdded()) {
                    QuantityDifferentialBottomSheet sheet = fragment.shimmerHelper;
                    // The callback and entity are set before show so the sheet has both when it
                    // appears. The callback captures this item, so the count it reports lands on
                    // this entity.
                    sheet.setOnCountChanged(new BreakdownRemoveCallback(fragment, item));
                    fragment.shimmerHelper.setBreakdownEntity(item.breakdownEntity);
                    fragment.shimmerHelper.show(fragment.getParentFragmentManager(),
                            fragment.shimmerHelper.getTag());
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public BreakdownSearchItemClick(
            LoaderBreakdownSearchFragment fragment) {
        super(3);
        this.fragment = fragment;
    }
}
