/*
 * Applies the count reported by the quantity sheet to one task-detail breakdown. It unboxes the
 * count, stores it as the entity's picked quantity, refreshes just that row of the task detail
 * list and asks the breakdown view model to save the entity. TaskDetailItemClick creates one each
 * time it opens the sheet.
 */
package app.loader.listeners;

import com.tech.bazaar.warehouse_operations.super_app.loader.view.LoaderTaskDetailFragment;
import com.tech.bazaar.warehouse_operations.super_app.loader.viewmodel.LoaderBreakdownViewModel;

import app.loader.model.LoaderBreakdownProduct;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TaskDetailBreakdownCallback extends Lambda implements Function1 {
    private final LoaderTaskDetailFragment fragment;
    private final LoaderBreakdownProduct breakdownItem;
    /**
     * Fixed when the sheet was opened, then passed to the adapter's notifyItemChanged.
     */
    private final int position;


    @Override
    public Object invoke(Object quantity) {

        int quantity1 = ((Number) quantity).intValue();
        breakdownItem.breakdownEntity.setPickedQuantity(quantity1);
        // Only the row at the remembered position is rebound, whereas the search screen's callback
        // redraws its whole list.
        fragment.getNormalRecyclerAdapter().notifyItemChanged(position);
        LoaderBreakdownViewModel loaderBreakdownViewModel =
                fragment.getBreakdownViewModel();
        loaderBreakdownViewModel.updateBreakdown(breakdownItem.breakdownEntity);
        return Unit.INSTANCE;
    }

    public TaskDetailBreakdownCallback(
            LoaderTaskDetailFragment fragment,
            LoaderBreakdownProduct breakdownItem,
            int position) {
        super(1);
        this.fragment = fragment;
        this.breakdownItem = breakdownItem;
        this.position = position;
    }
}
