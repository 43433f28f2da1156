/*
 * Sends an IdleAction into the vehicle metadata view model's item channel. The continuation class
 * reaches the fragment through the refresh action and runs that send, ignoring its scope argument.
 */
package app.returned.ui

import app.core.warehouse.operations.superapp.returns.action.ReturnTaskAction
import com.tech.bazaar.warehouse_operations.super_app.returned.view.ReturnVehicleMetadataFragment
import kotlinx.coroutines.CoroutineScope

internal suspend fun ReturnVehicleMetadataFragment.initVehicleMetadata() {
    viewModel.itemChannel.send(ReturnTaskAction.IdleAction.INSTANCE)
}

/** The refresh action's send, launched in the fragment's scope. */
class ReturnVehicleMetadataInitContinuation(private val action: VehicleMetadataRefreshAction) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = action.fragment.initVehicleMetadata()
}
