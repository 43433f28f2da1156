package app.loader.listeners;

import android.view.View;

import androidx.navigation.NavDestination;

import com.tech.bazaar.warehouse_operations.R;
import com.tech.bazaar.warehouse_operations.super_app.loader.view.LoaderTaskListFragment;

public final class TourSearchClickListener implements View.OnClickListener {
    private final LoaderTaskListFragment fragment;

    @Override
    public final void onClick(View it) {
        // Navigates by action id with no arguments or options. Does nothing if the current
        // destination does not offer the action.
        NavDestination current = fragment.getNavController().getCurrentDestination();
        if (current == null
                || current.getAction(R.id.action_tourListFragment_to_tourSearchFragment) == null) {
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
