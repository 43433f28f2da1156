/*
 * Marks the view model's current task as ended on the server, using the staff id and auth token
 * from the repository manager, then moves the view model to Synced if the upload returned true and
 * to SyncFailure otherwise.
 */
package app.loader.task

import app.loader.state.LoaderTaskDetailsState
import app.model.entity.TaskStatus
import app.model.request.TaskRequestModel
import com.tech.bazaar.warehouse_operations.super_app.loader.viewmodel.LoaderTaskViewModel

class SyncLoaderTaskJob(private val viewModel: LoaderTaskViewModel) {

    suspend fun run() {
        try {
            // getCurrentTask() must be non-null before run() is called; a null task throws here
            // and ends in the catch below.
            val taskUploadSuccessResult: Boolean = viewModel.repoManager.markItemComplete(
                viewModel.getCurrentTask()!!,
                TaskRequestModel(viewModel.repoManager.getStaffId(), TaskStatus.ENDED.name),
                viewModel.repoManager.getAuthToken()
            )

            if (taskUploadSuccessResult) {
                viewModel.updateState(LoaderTaskDetailsState.LoaderTaskDetailsSynced.INSTANCE)
            } else {
                viewModel.updateState(LoaderTaskDetailsState.LoaderTaskDetailsSyncFailure.INSTANCE)
            }
        } catch (e: Exception) {
            // Any thrown failure, including a missing current task, ends in the same SyncFailure state
            // as a rejected upload.
            viewModel.updateState(LoaderTaskDetailsState.LoaderTaskDetailsSyncFailure.INSTANCE)
        }
    }
}
