/*
 * A single-method callback interface whose implementer is handed a ReturnTaskSearchFragment.
 */
package app.returned.ui;

import com.tech.bazaar.warehouse_operations.super_app.returned.view.ReturnTaskSearchFragment;

public interface TaskSearchCallback {
    void onTaskSearchBound(ReturnTaskSearchFragment returnTaskSearchFragment);
}
