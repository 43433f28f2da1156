/*
 * Forwards a long press on a task row to a callback with the task and the stored position.
 */
package app.ui.category;

import android.view.View;

import app.loader.model.LoaderTaskList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TaskLongClickListener implements View.OnLongClickListener {
    public final Function2 callback;
    public final int position;
    public final LoaderTaskList task;

    public TaskLongClickListener(Function2 callback, LoaderTaskList task, int position) {
        this.callback = callback;
        this.task = task;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        Function2 callback = this.callback;
        // A null callback skips everything, including the task check; with a callback, a null task
        // throws, and true is returned whenever no exception occurs.
        if (callback != null) {
            LoaderTaskList loaderTaskList = this.task;
            Intrinsics.checkNotNull(loaderTaskList);
            callback.invoke(loaderTaskList, Integer.valueOf(this.position));
        }
        return true;
    }
}
