/*
 * A single-method callback interface whose implementer is handed a ReturnTaskDetailFragment.
 */
package app.returned.ui;

import com.tech.bazaar.warehouse_operations.super_app.returned.view.ReturnTaskDetailFragment;

public interface TaskDetailCallback {
    void onTaskDetailBound(ReturnTaskDetailFragment returnTaskDetailFragment);
}
