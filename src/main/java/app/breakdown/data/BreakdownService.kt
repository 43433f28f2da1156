/*
 * Wraps the warehouse API and the local breakdown store behind BreakdownService2, sending task
 * breakdowns to and from the server and reporting every network call's outcome to the event
 * tracker. Each network method calls the API, logs success or failure, and hands the raw Retrofit
 * response back so the caller decides what to do with it. Local reads and writes go straight to
 * the repository's breakdown box, so persisting fetched data is a separate step the caller takes.
 */
package app.breakdown.data

import app.analytics.events.ApiEventTracker
import app.model.request.BreakdownRequestModel
import app.model.response.BreakdownResponseModel
import app.network.api.ErrorResponse
import app.network.api.ErrorResponseTypeToken
import app.network.api.WarehouseApi
import app.warehouse.repository.WarehouseRepository
import com.google.gson.Gson
import com.tech.bazaar.warehouse_operations.common.model.db.BreakdownEntity
import com.tech.bazaar.warehouse_operations.common.model.db.TaskEntity
import retrofit2.Response

class BreakdownService(
    private val apiService: WarehouseApi,
    private val dbService: WarehouseRepository,
    private val appEvents: ApiEventTracker

) : BreakdownService2 {
    /**
     * Stores the whole list with a single put; nothing is cleared first, so stored rows missing
     * from the list remain.
     */
    override fun saveBreakdowns(breakdowns: List<BreakdownEntity>) {
        dbService.breakdownBox.put(breakdowns)
    }

    override suspend fun fetchBreakdowns(
        taskId: String,
        groupId: String?
    ): Response<List<BreakdownResponseModel>> {
        try {
            val response = apiService.getTaskBreakdown(taskId = taskId, groupId = groupId)
            // On success the body size is sent as a string, and a null body counts as "0".
            if (response.isSuccessful)
                appEvents.trackFetchBreakdownSuccess(
                    taskId,
                    "${response.body()?.size ?: 0}"
                )
            else {
                // This default message is kept unless the error body parses to an ErrorResponse
                // with at least one error; then the first error is used.
                var message = "Request fail hogayi, dubaara koshish karein"
                try {
                    // A null error body makes Gson return null, and malformed JSON throws into the
                    // inner catch, so both cases keep the default message.
                    val errorResponse = Gson().fromJson<ErrorResponse>(
                        response.errorBody()?.string(),
                        ErrorResponseTypeToken().type
                    )
                    if (!errorResponse?.errors.isNullOrEmpty()) {
                        message = errorResponse?.errors?.get(0) ?: ""
                    }
                } catch (e: Exception) {
                    // keep the default message when the error body cannot be parsed
                }
                // The failure is reported with the HTTP status code of the raw response.
                appEvents.trackFetchBreakdownFailure(
                    taskId,
                    response.raw().code,
                    message
                )
            }


            // The response is returned whether or not it succeeded, so callers must check
            // isSuccessful themselves.
            return response
        } catch (e: Exception) {
            // Any exception thrown inside the try, including one from the tracker, is recorded
            // with the fixed code 4001 and the exception message or "", then rethrown.
            appEvents.trackFetchBreakdownFailure(
                taskId,
                4001,
                e.message ?: ""
            )
            throw e
        }
    }

    override suspend fun updateBreakdowns(
        task: TaskEntity,
        breakdowns: List<BreakdownRequestModel>,
        taskId: String?
    ): Response<Void> {
        // Computed before the try so the catch block can report it too; three requests give "3".
        val totalCount = "${breakdowns.count()}"
        try {
            val response = apiService.bulkUpdateTaskBreakdown(breakdowns, taskId = taskId)
            if (response.isSuccessful)
                appEvents.trackUpdateBreakdownSuccess(task, totalCount)
            else {
                var message = "Request fail hogayi, dubaara koshish karein"
                try {
                    val errorResponse = Gson().fromJson<ErrorResponse>(
                        response.errorBody()?.string(),
                        ErrorResponseTypeToken().type
                    )
                    if (!errorResponse?.errors.isNullOrEmpty()) {
                        message = errorResponse?.errors?.get(0) ?: ""
                    }
                } catch (e: Exception) {
                    // keep the default message when the error body cannot be parsed
                }
                appEvents.trackUpdateBreakdownFailure(
                    task,
                    totalCount,
                    response.raw().code,
                    message
                )
            }
            return response
        } catch (e: Exception) {
            appEvents.trackUpdateBreakdownFailure(
                task,
                totalCount,
                4001,
                e.message ?: ""
            )
            throw e
        }
    }

    override fun insertBreakdown(breakdownEntity: BreakdownEntity) {
        dbService.breakdownBox.put(breakdownEntity)
    }

    override fun getAllBreakdowns(): List<BreakdownEntity> {
        // An unfiltered query, so every stored breakdown for every task is returned.
        return dbService.breakdownBox.query().build().find()
    }

    override fun getBreakdownsByTaskId(taskId: String): List<BreakdownEntity> {
        return dbService.findBreakdownsForTask(taskId)
    }

    override fun getTaskBreakdowns(taskId: String): List<BreakdownEntity> {
        return dbService.findActiveBreakdowns(taskId)
    }
}
