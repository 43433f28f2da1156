/*
 * Builds a vehicle metadata request from the data stored for the current task, sends it with a
 * task status update and maps the outcome to a state.
 */
package app.returned.viewmodel.factory

import app.model.request.VehicleMetedataRequest
import app.returned.state.ReturnTaskState
import com.tech.bazaar.warehouse_operations.super_app.returned.viewmodel.ReturnTaskViewModel

/**
 * Sends the stored vehicle metadata of the current task.
 */
internal suspend fun ReturnTaskViewModel.sendVehicleMetadataSuspend() {
    try {
        // A null current task throws here and is caught below, ending in ExpiredState.
        val task = taskDataStore.currentTask!!
        val vehicle = taskDataStore.getVehicleMetadata(task.taskId)
        if (vehicle != null) {
            val vehicleMetadata = VehicleMetedataRequest(
                vehicle.taskId,
                vehicle.vehicleNumberPlate,
                vehicle.vehicleType,
                vehicle.dockNumber,
                vehicle.numberOfTots,
                vehicle.numberOfTarpals
            )
            val response = taskDataStore.updateTaskStatus(task, vehicleMetadata)
            if (response.isSuccessful()) {
                // Only a successful response leads to OfflineState; every other path ends in
                // ExpiredState.
                setState(ReturnTaskState.OfflineState.INSTANCE)
            } else {
                setState(ReturnTaskState.ExpiredState.INSTANCE)
            }
        } else {
            // When no metadata is stored for the task, no update is sent.
            setState(ReturnTaskState.ExpiredState.INSTANCE)
        }
    } catch (exception: Exception) {
        setState(ReturnTaskState.ExpiredState.INSTANCE)
    }
}
