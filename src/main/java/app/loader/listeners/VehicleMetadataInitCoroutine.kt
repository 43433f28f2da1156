/*
 * Asks the vehicle metadata view model to load its data by sending VehicleMetadataLoadRequest,
 * reaching the fragment through the given save action.
 */
package app.loader.listeners

import loader.task.action.TaskLoaderAction.VehicleMetadataLoadRequest
import kotlinx.coroutines.CoroutineScope

class VehicleMetadataInitCoroutine(
    private val saveAction: VehicleMetadataSaveAction
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        saveAction.fragment.viewModel.itemChannel.send(VehicleMetadataLoadRequest.INSTANCE)
    }

}
