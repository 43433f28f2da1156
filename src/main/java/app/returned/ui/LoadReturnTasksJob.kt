package app.returned.ui

import app.model.response.TaskResponseModel
import app.core.warehouse.operations.superapp.returns.action.ReturnTaskAction
import com.tech.bazaar.warehouse_operations.super_app.returned.view.ReturnTaskSearchFragment

class LoadReturnTasksJob(
    private val task: TaskResponseModel,
    private val holder: TaskSearchStatusAction,
) {

    suspend fun run() {
        // Hands the task to the fragment's view model to fetch and select. The send suspends until
        // the channel accepts it.
        ReturnTaskSearchFragment.viewModelOf(holder.searchFragment).itemChannel.send(
            ReturnTaskAction.FetchAndSelectTaskAction(task = task)
        )
    }
}
