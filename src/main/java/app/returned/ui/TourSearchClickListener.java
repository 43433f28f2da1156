package app.returned.ui;

import android.view.View;

import com.tech.bazaar.warehouse_operations.R;
import com.tech.bazaar.warehouse_operations.super_app.returned.view.ReturnTaskListFragment;

public final class TourSearchClickListener implements View.OnClickListener {
    public final ReturnTaskListFragment listFragment;

    public TourSearchClickListener(ReturnTaskListFragment listFragment) {
        this.listFragment = listFragment;
    }

    @Override
    public final void onClick(View view) {
        // Assumes the current destination is tourListFragment. NavController throws if the action
        // can't be reached from where it is.
        this.listFragment.getNavController().navigate(R.id.action_tourListFragment_to_tourSearchFragment, null, null);
    }
}
