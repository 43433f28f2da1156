package app.returned.ui;

import android.view.View;

import androidx.navigation.NavDestination;

import com.tech.bazaar.warehouse_operations.R;
import com.tech.bazaar.warehouse_operations.super_app.returned.view.ReturnTaskListFragment;

public final class TourSearchClickListener implements View.OnClickListener {
    public final ReturnTaskListFragment listFragment;

    public TourSearchClickListener(ReturnTaskListFragment listFragment) {
        this.listFragment = listFragment;
    }

    @Override
    public final void onClick(View view) {
        // Navigates only while still on tourListFragment, as TourItemClickListener does. NavController
        // throws if the action can't be reached from where it is.
        NavDestination current = this.listFragment.getNavController().getCurrentDestination();
        if (current == null || current.getId() != R.id.tourListFragment) {
            return;
        }
        this.listFragment.getNavController().navigate(R.id.action_tourListFragment_to_tourSearchFragment, null, null);
    }
}
