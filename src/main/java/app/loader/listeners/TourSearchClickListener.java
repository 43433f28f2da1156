package app.loader.listeners;

import android.view.View;

import androidx.navigation.NavDestination;

import com.tech.bazaar.warehouse_operations.R;
import com.tech.bazaar.warehouse_operations.super_app.loader.view.LoaderTaskListFragment;

public final class TourSearchClickListener implements View.OnClickListener {
    private final LoaderTaskListFragment fragment;

    @Override
    public final void onClick(View it) {
        // Navigates by action id with no arguments or options, only while still on the list (as
        // TourItemClickListener does), so a repeat tap after leaving it is ignored.
        NavDestination current = fragment.getNavController().getCurrentDestination();
        if (current == null || current.getId() != R.id.tourListFragment) {
            return;
        }
        fragment.getNavController().navigate(
                R.id.action_tourListFragment_to_tourSearchFragment,
                null, null);
    }

    public TourSearchClickListener(
            LoaderTaskListFragment fragment) {
        this.fragment = fragment;
    }
}
