/*
 * Opens a selection sheet from the loader vehicle metadata fragment. Kind 0 passes the title "Dock
 * number" with the view model's errorText value. Kind 1 passes "Gaari ke type" with its
 * subtitleText value. Any other kind throws NullPointerException.
 */
package unnamed;

import android.view.View;

import app.completed.ui.BottomSheetListFragment;
import com.tech.bazaar.warehouse_operations.super_app.loader.view.LoaderVehicleMetadataFragment;

/**
 * target must be a LoaderVehicleMetadataFragment, or the cast fails at click time.
 */
public final class LoaderVehicleMetadataClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        // A null field value is passed to the sheet as the empty string rather than null.
        String str = "";
        if (i == 0) {
            LoaderVehicleMetadataFragment fragment = (LoaderVehicleMetadataFragment) this.target;
            int defaultPosition = BottomSheetListFragment.DEFAULT_INDEX;
            int selection = LoaderVehicleMetadataFragment.INITIAL_VALUE;
            String dockNumber = fragment.getViewModel().errorText.get();
            if (dockNumber != null) {
                str = dockNumber;
            }
            // showSelectionSheet is static and receives the fragment explicitly as its first
            // argument.
            LoaderVehicleMetadataFragment.showSelectionSheet(fragment, "Dock number", str);
        } else if (i == 1) {
            LoaderVehicleMetadataFragment fragment = (LoaderVehicleMetadataFragment) this.target;
            int defaultPosition = BottomSheetListFragment.DEFAULT_INDEX;
            int selection = LoaderVehicleMetadataFragment.INITIAL_VALUE;
            String vehicleType = fragment.getViewModel().subtitleText.get();
            if (vehicleType != null) {
                str = vehicleType;
            }
            LoaderVehicleMetadataFragment.showSelectionSheet(fragment, "Gaari ke type", str);
        } else {
            throw null;
        }
    }

    public LoaderVehicleMetadataClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
