/*
 * A single-method callback interface whose implementer is handed a ReturnVehicleMetadataFragment.
 */
package app.returned.ui;

import com.tech.bazaar.warehouse_operations.super_app.returned.view.ReturnVehicleMetadataFragment;

public interface VehicleMetadataCallback {
    void onVehicleMetadataBound(ReturnVehicleMetadataFragment returnVehicleMetadataFragment);
}
