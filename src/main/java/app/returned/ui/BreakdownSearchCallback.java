/*
 * A single-method callback interface whose implementer is handed a ReturnBreakdownSearchFragment.
 */
package app.returned.ui;

import com.tech.bazaar.warehouse_operations.super_app.returned.view.ReturnBreakdownSearchFragment;

public interface BreakdownSearchCallback {
    void onBreakdownSearchBound(ReturnBreakdownSearchFragment returnBreakdownSearchFragment);
}
