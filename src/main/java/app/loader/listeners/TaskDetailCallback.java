/*
 * Contract for binding a LoaderTaskDetailFragment to the implementor.
 */
package app.loader.listeners;

import com.tech.bazaar.warehouse_operations.super_app.loader.view.LoaderTaskDetailFragment;

public interface TaskDetailCallback {

    public void bindTaskDetail(LoaderTaskDetailFragment fragment);

}
