package app.returned.viewmodel.factory

import app.model.response.TaskResponseModel
import app.returned.state.ReturnTaskState
import app.ui.home.toTaskEntity
import com.tech.bazaar.warehouse_operations.super_app.returned.viewmodel.ReturnTaskViewModel

/**
 * Updates the state of the given task with the staff id and refresh token and sets the resulting state.
 *
 * @param task The task response model containing basic task information
 */
internal suspend fun ReturnTaskViewModel.fetchLoaderTaskDetailsSuspend(
    task: TaskResponseModel
) {
    // The staff id and the refresh token are read before the update and stored together with the
    // task's entity form. No exception is caught here, so failures reach the launching coroutine.
    val staffId = taskDataStore.getStaffId()
    val taskItem = task.toTaskEntity()
    val refreshToken = taskDataStore.getRefreshToken()
    if (taskDataStore.updateTaskState(taskItem, staffId, refreshToken)) {
        // If task state update is successful, set the state to Cancelled
        this.setState(ReturnTaskState.CancelledState.INSTANCE)
    } else {
        // If task state update fails, set the state to Idle
        this.setState(ReturnTaskState.IdleState.INSTANCE)
    }
}
