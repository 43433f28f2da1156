/*
 * Toolbar menu listener for the task list. A click on the logout item asks the list fragment's
 * home activity to log out. The listener returns false for every item, logout included, and other
 * items trigger nothing.
 */
package app.returned.ui;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.tech.bazaar.warehouse_operations.R;
import com.tech.bazaar.warehouse_operations.super_app.returned.view.ReturnTaskListFragment;
import kotlin.jvm.internal.Intrinsics;

public final class LogoutMenuClickListener implements Toolbar.OnMenuItemClickListener {
    public final ReturnTaskListFragment listFragment;

    public LogoutMenuClickListener(ReturnTaskListFragment listFragment) {
        this.listFragment = listFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Intrinsics.checkNotNullExpressionValue(menuItem, "it");
        if (menuItem.getItemId() == R.id.logout_menu) {
            this.listFragment.getHomeActivity().logout();
            return false;
        }
        return false;
    }
}
