/*
 * Click handler for a task-list row. It takes the task id from the clicked TaskListItem, puts it
 * in a new bundle under TASK_ID, and navigates the list fragment's NavController along the summary
 * action with that bundle and no NavOptions. The view is only null-checked, the position is
 * unboxed but unused, and the result is always Unit.
 */
package app.returned.ui;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import app.returns.breakdown.list.BreakdownListItem;
import app.core.warehouse.operations.superapp.returns.breakdown.item.TaskListItem;
import com.tech.bazaar.warehouse_operations.R;
import com.tech.bazaar.warehouse_operations.super_app.returned.view.ReturnTaskListFragment;
import com.tech.bazaar.warehouse_operations.super_app.returned.view.ReturnTaskSummaryFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;

public final class OpenTaskSummaryAction extends Lambda implements Function3 {
    public final ReturnTaskListFragment listFragment;


    public OpenTaskSummaryAction(ReturnTaskListFragment listFragment) {
        super(3);
        this.listFragment = listFragment;
    }



    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        View view = (View) o;
        BreakdownListItem data = (BreakdownListItem) o1;
        ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(data, "data");
        NavController navController = this.listFragment.getNavController();
        Bundle bundle = new Bundle();
        // Read but not used
        int defaultIndex = ReturnTaskSummaryFragment.DEFAULT_INDEX;
        // The row must be a TaskListItem; any other BreakdownListItem fails this cast with
        // ClassCastException.
        bundle.putString("TASK_ID", ((TaskListItem) data).task.getTaskId());
        navController.navigate(R.id.action_tourListFragment_to_loaderTaskSummaryFragment, bundle, null);
        return Unit.INSTANCE;
    }
}
