/*
 * Injection hook that receives a ReturnTaskListFragment; BaseTaskListFragment calls it on first
 * attach.
 */
package app.returned.ui;

import com.tech.bazaar.warehouse_operations.super_app.returned.view.ReturnTaskListFragment;

public interface TaskListInjector {
    void inject(ReturnTaskListFragment fragment);
}
