/*
 * Injection hook for the home activity; BaseHomeActivity casts its generated component to this
 * type.
 */
package app.ui.home;

import com.tech.bazaar.warehouse_operations.base.view.HomeActivity;

public interface ActivityInjector {
    void inject(HomeActivity activity);
}
