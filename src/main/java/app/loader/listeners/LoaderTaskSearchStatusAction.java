/*
 * Zero-argument callback that shows the status loader on the task search screen and, when the
 * fragment holds a task, starts a coroutine in the fragment's scope that runs a
 * TaskSearchCollector for that task with this callback.
 */
package app.loader.listeners;

import android.view.View;

import com.tech.bazaar.warehouse_operations.super_app.loader.view.LoaderTaskSearchFragment;

import app.model.response.TaskResponseModel;
import app.ui.home.CoroutineUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoaderTaskSearchStatusAction extends Lambda implements Function0 {
    public final LoaderTaskSearchFragment fragment;

    public LoaderTaskSearchStatusAction(LoaderTaskSearchFragment loaderTaskSearchFragment) {
        super(0);
        this.fragment = loaderTaskSearchFragment;
    }

    @Override
    public Object invoke() {
        View statusLoader = this.fragment.getBinding().statusLoader;
        Intrinsics.checkNotNullExpressionValue(statusLoader, "binding.statusLoader");
        CoroutineUtilsKt.show(statusLoader);
        LoaderTaskSearchFragment loaderTaskSearchFragment = this.fragment;
        TaskResponseModel loaderTask = loaderTaskSearchFragment.loaderTask;
        // With no task, the loader stays visible and nothing is launched; the task is read once
        // into a local, so the launched work keeps that reference.
        if (loaderTask != null) {
            CoroutineUtilsKt.launch(loaderTaskSearchFragment.scope, null, null, new TaskSearchCollector(loaderTask, this), 3, null);
        }
        return Unit.INSTANCE;
    }
}
