/*
 * Contract for binding a LoaderTaskListFragment to the implementor.
 */
package app.loader.listeners;

import com.tech.bazaar.warehouse_operations.super_app.loader.view.LoaderTaskListFragment;

public interface TaskListCallback {

    public void bindTaskList(LoaderTaskListFragment fragment);
}
