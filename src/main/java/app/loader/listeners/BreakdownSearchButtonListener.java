package app.loader.listeners;

import android.view.View;

import com.tech.bazaar.warehouse_operations.super_app.loader.view.LoaderBreakdownSearchFragment;

/**
 * Click on the search screen button. Its only effect is navigateUp() on the fragment's nav controller.
 */
public final class BreakdownSearchButtonListener implements View.OnClickListener {
    private final LoaderBreakdownSearchFragment fragment;

    @Override
    public final void onClick(View it) {
        fragment.getNavController().navigateUp();
    }

    public BreakdownSearchButtonListener(
            LoaderBreakdownSearchFragment fragment) {
        this.fragment = fragment;
    }
}
