/*
 * Looks up a task by tour number through the task data store, using the stored refresh token, and
 * reports the result as a return-task state.
 */
package app.returned.viewmodel.factory

import retrofit2.Response as ApiResponse
import app.model.response.TaskResponseModel
import app.returned.state.ReturnTaskState
import com.tech.bazaar.warehouse_operations.super_app.returned.viewmodel.ReturnTaskViewModel

/**
 * Searches for a task by tour number.
 *
 * @param tourNumber The tour number to search for
 */
internal suspend fun ReturnTaskViewModel.searchTaskByTourSuspend(tourNumber: String) {
    try {
        val authToken = taskDataStore.getRefreshToken()
        val apiResponse: ApiResponse<*> =
            taskDataStore.searchTaskByTour(tourNumber, authToken)
        if (apiResponse.isSuccessful() && apiResponse.body() != null) {
            val taskResponse =
                apiResponse.body() as List<TaskResponseModel>?
            val response = taskResponse?.firstOrNull()
            setState(ReturnTaskState.ReturnTaskDetailsSuccess(response))
        } else {
            setState(ReturnTaskState.NotFoundState.INSTANCE)

        }
    } catch (exception: Exception) {
        // A failure reading the token or making the call ends in the same NotFoundState as an
        // unsuccessful response.
        setState(ReturnTaskState.NotFoundState.INSTANCE)
    }
}
