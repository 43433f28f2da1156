/*
 * Contract for binding a LoaderTaskSummaryFragment to the implementor.
 */
package app.loader.listeners;

import com.tech.bazaar.warehouse_operations.super_app.loader.view.LoaderTaskSummaryFragment;

public interface TaskSummaryCallback {

    public void bindSummary(LoaderTaskSummaryFragment fragment);
}
