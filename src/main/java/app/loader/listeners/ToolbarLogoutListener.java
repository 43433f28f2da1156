/*
 * Handles toolbar menu clicks on the task list. Only the logout_menu item does anything, and it
 * calls logout on the home activity.
 */
package app.loader.listeners;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.tech.bazaar.warehouse_operations.R;
import com.tech.bazaar.warehouse_operations.super_app.loader.view.LoaderTaskListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarLogoutListener implements Toolbar.OnMenuItemClickListener {
    private final LoaderTaskListFragment fragment;

    public ToolbarLogoutListener(
            LoaderTaskListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        Intrinsics.checkNotNullExpressionValue(it, "it");
        if (it.getItemId() == R.id.logout_menu) {
            fragment.getHomeActivity().logout();
        }
        // Returning false reports the click as not consumed, for every item including logout.
        return false;
    }
}
