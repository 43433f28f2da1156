package app.loader.task

import app.loader.state.LoaderTaskDetailsState
import app.model.response.TaskResponseModel
import app.ui.home.toTaskEntity
import com.tech.bazaar.warehouse_operations.super_app.loader.viewmodel.LoaderTaskViewModel

/**
 * Saves the task with the current tokens. True posts Started and false posts StartFailure. Exceptions are
 * not caught here and reach the launching coroutine.
 */
suspend fun LoaderTaskViewModel.fetchTaskDetailsCoroutine(
    taskResponseModel: TaskResponseModel
) {
    val task = repoManager.updateTaskState(
        taskResponseModel.toTaskEntity(),
        repoManager.getStaffId(),
        repoManager.getRefreshToken()
    )
    if (task) {
        updateState(LoaderTaskDetailsState.LoaderTaskDetailsStarted.INSTANCE)
    } else {
        updateState(LoaderTaskDetailsState.LoaderTaskDetailsStartFailure.INSTANCE)
    }
}
