/*
 * Sends a FetchAndSelectTaskAction for one task into the search fragment's view model item
 * channel, typed as a suspending scope function so it can serve as a coroutine block.
 */
package app.returned.ui

import app.model.response.TaskResponseModel
import app.core.warehouse.operations.superapp.returns.action.ReturnTaskAction
import com.tech.bazaar.warehouse_operations.super_app.returned.view.ReturnTaskSearchFragment
import kotlinx.coroutines.CoroutineScope

class LoadReturnTasksJob(
    private val task: TaskResponseModel,
    private val holder: TaskSearchStatusAction,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // send suspends while the channel cannot yet take the action.
        ReturnTaskSearchFragment.viewModelOf(holder.searchFragment).itemChannel.send(
            ReturnTaskAction.FetchAndSelectTaskAction(task)
        )
    }
}
