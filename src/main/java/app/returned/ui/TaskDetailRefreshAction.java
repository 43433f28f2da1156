package app.returned.ui;

import com.tech.bazaar.warehouse_operations.R;
import com.tech.bazaar.warehouse_operations.super_app.returned.view.ReturnTaskDetailFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Refresh action for the task detail screen. The task view model refreshes, then the vehicle
 * screen opens, where completing the tour sends the returned quantities.
 */
public final class TaskDetailRefreshAction extends Lambda<Unit> implements Function0<Unit> {
    public final ReturnTaskDetailFragment fragment;

    public TaskDetailRefreshAction(ReturnTaskDetailFragment returnTaskDetailFragment) {
        super(0);
        this.fragment = returnTaskDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.fragment.getReturnTaskViewModel().refresh();
        this.fragment.getNavController().navigate(R.id.action_tourItemFragment_to_returnVehicleMetadata, null, null);
        return Unit.INSTANCE;
    }
}
