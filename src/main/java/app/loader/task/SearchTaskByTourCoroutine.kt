package app.loader.task

import app.loader.state.LoaderTaskDetailsState
import com.tech.bazaar.warehouse_operations.super_app.loader.viewmodel.LoaderTaskViewModel

/**
 * Only the first result is passed on, so an empty list posts Success(null). A non-2xx response, a
 * null body or any exception all post SearchFailure.
 */
suspend fun LoaderTaskViewModel.searchTaskByTourCoroutine(taskNumber: String) {
    try {
        val response = repoManager.fetchRemoteTaskItems(taskNumber, repoManager.getRefreshToken())
        val data = response.body()
        if (response.isSuccessful && data != null) {
            updateState(LoaderTaskDetailsState.SearchLoaderTaskDetailsSuccess(data.firstOrNull()))
        } else {
            updateState(LoaderTaskDetailsState.LoaderTaskDetailsSearchFailure.INSTANCE)
        }
    } catch (ex: Exception) {
        updateState(LoaderTaskDetailsState.LoaderTaskDetailsSearchFailure.INSTANCE)
    }
}
