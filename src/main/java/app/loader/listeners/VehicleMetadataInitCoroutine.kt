package app.loader.listeners

import loader.task.action.TaskLoaderAction.VehicleMetadataLoadRequest

class VehicleMetadataInitCoroutine(
    private val saveAction: VehicleMetadataSaveAction
) {

    /**
     * Suspends until the view model's channel accepts the load request.
     */
    suspend fun run() {
        saveAction.fragment.viewModel.itemChannel.send(VehicleMetadataLoadRequest)
    }

}
