/*
 * A single-method callback interface whose implementer is handed a ReturnTaskSummaryFragment.
 */
package app.returned.ui;

import com.tech.bazaar.warehouse_operations.super_app.returned.view.ReturnTaskSummaryFragment;

public interface TaskSummaryCallback {
    void onTaskSummaryBound(ReturnTaskSummaryFragment returnTaskSummaryFragment);
}
