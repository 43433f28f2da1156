/*
 * Handles clicks inside a task-detail breakdown row by switching on the clicked view's id. A tap
 * on selectItemClick flips the entity's marked flag, refreshes that one row, saves the entity
 * through the breakdown view model and then lets the fragment recompute its button state. A tap on
 * itemDifferential opens the fragment's quantity sheet, bound to a TaskDetailBreakdownCallback for
 * the row. Any other view id is ignored.
 */
package app.loader.listeners;

import android.view.View;

import app.loader.model.LoaderBreakdownProduct;
import app.ui.breakdown.LoaderListItem;

import com.tech.bazaar.warehouse_operations.R;
import com.tech.bazaar.warehouse_operations.common.model.db.BreakdownEntity;
import com.tech.bazaar.warehouse_operations.super_app.loader.view.LoaderTaskDetailFragment;
import com.tech.bazaar.warehouse_operations.super_app.loader.viewmodel.LoaderBreakdownViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TaskDetailItemClick extends Lambda implements Function4 {
    private final LoaderTaskDetailFragment fragment;

    @Override
    public Object invoke(Object view1, Object data, Object type,
                         Object position) {
        View view = (View) view1;
        LoaderListItem data1 = (LoaderListItem) data;
        int type1 = ((Number) type).intValue();
        int position1 = ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(data1, "data");
        // Rows routed here must be LoaderBreakdownProduct, and any other LoaderListItem type fails
        // this cast.
        LoaderBreakdownProduct item =
                (LoaderBreakdownProduct) data1;
        switch (view.getId()) {
            case R.id.selectItemClick: {
                BreakdownEntity breakdownEntity =
                        item.breakdownEntity;
                breakdownEntity.setMarked(!breakdownEntity.isMarked());
                // A range of one starting at the clicked position rebinds just this row. For
                // example, position 3 refreshes row 3 only.
                fragment.getNormalRecyclerAdapter().notifyItemRangeChanged(position1, 1);
                LoaderBreakdownViewModel loaderBreakdownViewModel =
                        fragment.getBreakdownViewModel();
                loaderBreakdownViewModel.updateBreakdown(item.breakdownEntity);
                // This runs after the flag is flipped, so the fragment sees the new marked state
                // when it recomputes the button.
                fragment.updateButtonState();
                break;
            }
            case R.id.itemDifferential: {
                // The tap is skipped when the sheet is already showing, so one sheet instance is
                // never shown twice.
                if (!fragment.viewTypeRegistry.isAdded()) {
                    QuantityDifferentialBottomSheet sheet = fragment.viewTypeRegistry;
                    // The clicked position is captured so that the reported count refreshes the
                    // same row.
                    sheet.setOnCountChanged(
                            new TaskDetailBreakdownCallback(fragment, item, position1));
                    fragment.viewTypeRegistry.setBreakdownEntity(item.breakdownEntity);
                    fragment.viewTypeRegistry.show(fragment.getParentFragmentManager(),
                            fragment.viewTypeRegistry.getTag());
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public TaskDetailItemClick(
            LoaderTaskDetailFragment fragment) {
        super(4);
        this.fragment = fragment;
    }
}
