/*
 * Takes the vehicle metadata stored for the current task, copies it field by field into a request
 * and sends it with the task entity, posting VehicleSent or VehicleFailure.
 */
package app.loader.task

import app.loader.state.LoaderTaskDetailsState
import com.tech.bazaar.warehouse_operations.super_app.loader.viewmodel.LoaderTaskViewModel
import app.model.request.VehicleMetedataRequest

suspend fun LoaderTaskViewModel.sendVehicleMetadataCoroutine() {
    try {
        // With no current task, !! throws. The catch below turns that into VehicleFailure.
        val taskEntity = repoManager.currentTask!!
        val data = repoManager.getVehicleMetadata(taskEntity.taskId)
        // A missing metadata record ends the call here without any network request.
        if(data == null) {
            updateState(LoaderTaskDetailsState.LoaderTaskDetailsVehicleFailure.INSTANCE)
            return
        }
        val vehicleMetadataRequestModel = VehicleMetedataRequest(
            data.taskId, data.vehicleNumberPlate, data.vehicleType, data.dockNumber, data.numberOfTots, data.numberOfTarpals
        )
        val response = repoManager.updateTaskStatus(taskEntity, vehicleMetadataRequestModel)
        // Only a successful response posts VehicleSent.
        if (response.isSuccessful) {
            updateState(LoaderTaskDetailsState.LoaderTaskDetailsVehicleSent.INSTANCE)
        } else {
            updateState(LoaderTaskDetailsState.LoaderTaskDetailsVehicleFailure.INSTANCE)
        }
    } catch (ex: Exception) {
        // Catching Exception also catches CancellationException, so a cancelled launch posts
        // VehicleFailure too.
        updateState(LoaderTaskDetailsState.LoaderTaskDetailsVehicleFailure.INSTANCE)
    }
}
