/*
 * Click listener that navigates from the tour list to the tour item screen only while the
 * NavController's current destination is the tour list. With no destination or a different one it
 * returns without navigating, because NavController rejects an action that can't be reached from
 * the current destination.
 */
package app.returned.ui;

import android.view.View;

import androidx.navigation.NavDestination;

import com.tech.bazaar.warehouse_operations.R;
import com.tech.bazaar.warehouse_operations.super_app.returned.view.ReturnTaskListFragment;

public final class TourItemClickListener implements View.OnClickListener {
    public final ReturnTaskListFragment listFragment;

    public TourItemClickListener(ReturnTaskListFragment listFragment) {
        this.listFragment = listFragment;
    }

    @Override
    public final void onClick(View view) {
        NavDestination currentDestination = this.listFragment.getNavController().getCurrentDestination();
        if (currentDestination == null || currentDestination.getId() != R.id.tourListFragment) {
            return;
        }
        this.listFragment.getNavController().navigate(R.id.action_tourListFragment_to_tourItemFragment, null, null);
    }
}
