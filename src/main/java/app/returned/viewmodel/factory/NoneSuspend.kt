package app.returned.viewmodel.factory

import app.model.entity.TaskStatus
import app.model.request.TaskRequestModel
import app.returned.state.ReturnTaskState
import com.tech.bazaar.warehouse_operations.super_app.returned.viewmodel.ReturnTaskViewModel

/**
 * Completes the current task: its returned quantities are sent, then the task is marked ENDED for
 * this staff member. Success sets ErrorState (the screens leave for the completion animation); a
 * rejected upload or any thrown failure, a missing current task included, sets RefreshingState.
 */
internal suspend fun ReturnTaskViewModel.noneSuspend() {
    try {
        val completed = taskDataStore.markItemComplete(
            taskDataStore.currentTask!!,
            TaskRequestModel(taskDataStore.getStaffId(), TaskStatus.ENDED.name),
            taskDataStore.getAuthToken()
        )
        if (completed) {
            setState(ReturnTaskState.ErrorState.INSTANCE)
        } else {
            setState(ReturnTaskState.RefreshingState.INSTANCE)
        }
    } catch (exception: Exception) {
        setState(ReturnTaskState.RefreshingState.INSTANCE)
    }
}
