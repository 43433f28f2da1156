/*
 * Hands a searched task to the search fragment's view model as a fetch-and-select action, wrapped
 * as a suspend function of a coroutine scope.
 */
package app.loader.listeners

import app.model.response.TaskResponseModel
import com.tech.bazaar.warehouse_operations.super_app.loader.view.LoaderTaskSearchFragment
import kotlinx.coroutines.CoroutineScope
import loader.task.action.TaskLoaderAction

/**
 * The view model is looked up from the fragment carried by the status action.
 */
suspend fun collectTaskSearch(task: TaskResponseModel, status: LoaderTaskSearchStatusAction) = LoaderTaskSearchFragment.getViewModel(status.fragment).itemChannel.send(TaskLoaderAction.FetchTaskDetailsAndSelect(task))

/** Runs [collectTaskSearch] for the task the status action hands over. */
class TaskSearchCollector(
    private val task: TaskResponseModel,
    private val status: LoaderTaskSearchStatusAction
) : suspend (CoroutineScope) -> Unit {
    // The scope argument is ignored, so the work is the same in whatever scope runs it.
    override suspend fun invoke(scope: CoroutineScope) = collectTaskSearch(task, status)
}
