/*
 * Sends one RenderRequest to the vehicle metadata fragment's view model through its item channel,
 * from the caller's coroutine.
 */
package app.loader.listeners

import loader.task.action.TaskLoaderAction.RenderRequest
import com.tech.bazaar.warehouse_operations.super_app.loader.view.LoaderVehicleMetadataFragment

class RenderVehicleMetadataCoroutine(
    private val fragment: LoaderVehicleMetadataFragment
) {

    suspend fun run() {
        fragment.viewModel.itemChannel.send(RenderRequest.INSTANCE)
    }

}
