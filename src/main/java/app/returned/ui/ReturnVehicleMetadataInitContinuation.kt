package app.returned.ui

import app.core.warehouse.operations.superapp.returns.action.ReturnTaskAction
import com.tech.bazaar.warehouse_operations.super_app.returned.view.ReturnVehicleMetadataFragment

/**
 * Sends IdleAction first; suspends while the send is pending.
 */
internal suspend fun ReturnVehicleMetadataFragment.initVehicleMetadata() {
    viewModel.actions.send(ReturnTaskAction.IdleAction)
}
