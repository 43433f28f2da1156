/*
 * Opens a selection sheet from the return vehicle metadata fragment. Kind 0 passes the title "Dock
 * number" with the view model's dock field value. Kind 1 passes "Gaari ke type" with its vehicle
 * type field value. Any other kind throws NullPointerException.
 */
package unnamed;

import android.view.View;

import app.completed.ui.BottomSheetListFragment;
import com.tech.bazaar.warehouse_operations.super_app.returned.view.ReturnVehicleMetadataFragment;

public final class ReturnVehicleMetadataClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Must be a ReturnVehicleMetadataFragment; another type fails with ClassCastException on
     * click.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        // A null field value reaches the sheet as the empty string, never as null.
        String str = "";
        if (i == 0) {
            ReturnVehicleMetadataFragment fragment = (ReturnVehicleMetadataFragment) this.target;
            int defaultPosition = BottomSheetListFragment.DEFAULT_INDEX;
            int initialCount = ReturnVehicleMetadataFragment.INITIAL_COUNT;
            String dockNumber = fragment.getViewModel().getDockField().get();
            if (dockNumber != null) {
                str = dockNumber;
            }
            // showSelectionSheet is static, so the fragment is handed over as its first argument.
            ReturnVehicleMetadataFragment.showSelectionSheet(fragment, "Dock number", str);
        } else if (i == 1) {
            ReturnVehicleMetadataFragment fragment = (ReturnVehicleMetadataFragment) this.target;
            int defaultPosition = BottomSheetListFragment.DEFAULT_INDEX;
            int initialCount = ReturnVehicleMetadataFragment.INITIAL_COUNT;
            String vehicleType = fragment.getViewModel().getVehicleTypeField().get();
            if (vehicleType != null) {
                str = vehicleType;
            }
            ReturnVehicleMetadataFragment.showSelectionSheet(fragment, "Gaari ke type", str);
        } else {
            throw null;
        }
    }

    public ReturnVehicleMetadataClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
