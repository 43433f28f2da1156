package app.loader.listeners

import app.model.response.TaskResponseModel
import com.tech.bazaar.warehouse_operations.super_app.loader.view.LoaderTaskSearchFragment
import loader.task.action.TaskLoaderAction

/**
 * Sends the task to the search flow of the fragment in status. Call it from a coroutine.
 */
suspend fun collectTaskSearch(task: TaskResponseModel, status: LoaderTaskSearchStatusAction) = LoaderTaskSearchFragment.viewModelOf(status.fragment).getSearchFlow().emit(TaskLoaderAction.FetchTaskDetailsAndSelect(task))
