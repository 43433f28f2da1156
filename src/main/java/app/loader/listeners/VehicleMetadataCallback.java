/*
 * Contract for binding a LoaderVehicleMetadataFragment to the implementor.
 */
package app.loader.listeners;

import com.tech.bazaar.warehouse_operations.super_app.loader.view.LoaderVehicleMetadataFragment;

public interface VehicleMetadataCallback {
    void bindVehicleMetadata(LoaderVehicleMetadataFragment fragment);
}
