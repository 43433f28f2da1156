/*
 * Forwards a tap on a task row to a callback, passing the view, the task and the position fixed at
 * construction.
 */
package app.ui.category;

import android.view.View;

import app.loader.model.LoaderTaskList;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TaskClickListener implements View.OnClickListener {
    public final Function3 callback;
    public final int position;
    public final LoaderTaskList task;

    public TaskClickListener(Function3 callback, LoaderTaskList task, int position) {
        this.callback = callback;
        this.task = task;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        Function3 callback = this.callback;
        // The task is checked only when a callback exists; a null task then throws instead of
        // reaching the callback.
        if (callback != null) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            LoaderTaskList loaderTaskList = this.task;
            Intrinsics.checkNotNull(loaderTaskList);
            callback.invoke(it, loaderTaskList, Integer.valueOf(this.position));
        }
    }
}
