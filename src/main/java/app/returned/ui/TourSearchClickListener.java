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
        // Only navigates when the current destination offers the action. NavController throws if the action
        // can't be reached from where it is.
        NavDestination current = this.listFragment.getNavController().getCurrentDestination();
        if (current == null || current.getAction(R.id.action_tourListFragment_to_tourSearchFragment) == null) {
            return;
        }
        this.listFragment.getNavController().navigate(R.id.action_tourListFragment_to_tourSearchFragment, null, null);
    }
}
