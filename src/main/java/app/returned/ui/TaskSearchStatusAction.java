/*
 * No-argument callback for the task search screen. It always hides the status loader view. When
 * the fragment has a selected task, it also launches a LoadReturnTasksJob in the fragment's scope
 * with that task and this callback. With no selected task it only hides the loader. It returns
 * Unit.
 */
package app.returned.ui;

import android.view.View;

import app.model.response.TaskResponseModel;
import app.ui.home.CoroutineUtilsKt;
import com.tech.bazaar.warehouse_operations.super_app.returned.view.ReturnTaskSearchFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class TaskSearchStatusAction extends Lambda implements Function0 {
    public final ReturnTaskSearchFragment searchFragment;

    public TaskSearchStatusAction(ReturnTaskSearchFragment searchFragment) {
        super(0);
        this.searchFragment = searchFragment;
    }



    @Override
    public final Object invoke() {
        View view = this.searchFragment.getBinding().statusLoader;
        Intrinsics.checkNotNullExpressionValue(view, "binding.statusLoader");
        CoroutineUtilsKt.hideView(view);
        ReturnTaskSearchFragment fragment = this.searchFragment;
        // Read once into a local so the null check and the job both see the same task.
        TaskResponseModel taskResponseModel = fragment.selectedTask;
        if (taskResponseModel != null) {
            CoroutineUtilsKt.launch(fragment.scope, null, null, new LoadReturnTasksJob(taskResponseModel, this), 3, null);
        }
        return Unit.INSTANCE;
    }
}
