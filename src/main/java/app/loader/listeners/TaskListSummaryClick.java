/*
 * Opens the task summary for a tapped task-list row. The row's data is cast to LoaderTaskList and
 * its task id is put in a Bundle under "TASK_ID". The fragment's nav controller then follows the
 * list-to-summary action with that bundle and no navigation options.
 */
package app.loader.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import app.loader.model.LoaderTaskList;
import app.ui.breakdown.LoaderListItem;

import com.tech.bazaar.warehouse_operations.R;
import com.tech.bazaar.warehouse_operations.super_app.loader.view.LoaderTaskListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TaskListSummaryClick extends Lambda implements Function3 {
    private final LoaderTaskListFragment fragment;

    @Override
    public Object invoke(Object view, Object data, Object position) {
        View view1 = (View) view;
        LoaderListItem data1 = (LoaderListItem) data;
        int position1 = ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(view1, "view");
        Intrinsics.checkNotNullParameter(data1, "data");
        NavController navController = fragment.getNavController();
        Bundle bundle = new Bundle();
        // Whatever reads these arguments must use the same "TASK_ID" key. A null task id is stored
        // as is, since putString accepts null.
        bundle.putString("TASK_ID",
                ((LoaderTaskList) data1).taskEntity.getTaskId());
        navController.navigate(
                R.id.action_tourListFragment_to_loaderTaskSummaryFragment,
                bundle, null);
        return Unit.INSTANCE;
    }

    public TaskListSummaryClick(
            LoaderTaskListFragment fragment) {
        super(3);
        this.fragment = fragment;
    }
}
