/*
 * Moves from the tour list to the tour item screen when tapped, but only while the nav
 * controller's current destination is tourListFragment.
 */
package app.loader.listeners;

import android.view.View;

import androidx.navigation.NavDestination;

import com.tech.bazaar.warehouse_operations.R;
import com.tech.bazaar.warehouse_operations.super_app.loader.view.LoaderTaskListFragment;

public final class TourItemClickListener implements View.OnClickListener {
    private final LoaderTaskListFragment fragment;

    @Override
    public final void onClick(View it) {
        NavDestination currentDestination =
                fragment.getNavController().getCurrentDestination();
        // A null destination or any other screen skips navigation. A repeat tap after leaving the
        // list therefore never runs an action that would not resolve from the new destination.
        if (currentDestination != null
                && currentDestination.getId() == R.id.tourListFragment) {
            fragment.getNavController().navigate(
                    R.id.action_tourListFragment_to_tourItemFragment,
                    null, null);
        }
    }

    public TourItemClickListener(
            LoaderTaskListFragment fragment) {
        this.fragment = fragment;
    }
}
