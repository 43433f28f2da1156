/*
 * Contract for binding a breakdown search fragment to the implementor.
 */
package app.loader.listeners;

import com.tech.bazaar.warehouse_operations.super_app.loader.view.LoaderBreakdownSearchFragment;

public interface BreakdownSearchCallback {
    void bindSearch(LoaderBreakdownSearchFragment fragment);
}
