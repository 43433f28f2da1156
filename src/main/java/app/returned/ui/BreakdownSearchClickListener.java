/*
 * A click listener for the breakdown search screen that calls navigateUp on the fragment's
 * NavController, whichever view was clicked, to return to the previous destination.
 */
package app.returned.ui;

import android.view.View;

import com.tech.bazaar.warehouse_operations.super_app.returned.view.ReturnBreakdownSearchFragment;

public final class BreakdownSearchClickListener implements View.OnClickListener {
    public final ReturnBreakdownSearchFragment fragment;

    public BreakdownSearchClickListener(ReturnBreakdownSearchFragment returnBreakdownSearchFragment) {
        this.fragment = returnBreakdownSearchFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.getNavController().navigateUp();
    }
}
