/*
 * Implements TaskSyncStore by routing remote calls through WarehouseApi and local reads and writes
 * through WarehouseRepository. Each remote call reports its outcome to ApiEventTracker: a success
 * event, a failure event with the HTTP code and the parsed error text, or, on an exception, a
 * failure with the fixed code 4001 and the exception message. The task calls return the raw
 * Response or rethrow after tracking. The vehicle and dock lookup never throws to its caller and
 * substitutes built-in lists when the server gives nothing usable.
 */
package app.task.data

import app.analytics.events.ApiEventTracker
import app.model.request.SearchTaskRequestModel
import app.model.request.TaskRequestModel
import app.model.request.VehicleMetedataRequest
import app.model.response.TaskResponseModel
import app.model.response.WarehouseInformationResponseModel
import app.network.api.ErrorResponse
import app.network.api.ErrorResponseTypeToken
import app.network.api.WarehouseApi
import app.warehouse.repository.WarehouseRepository
import com.google.gson.Gson
import com.tech.bazaar.warehouse_operations.common.model.db.ConfigEntity
import com.tech.bazaar.warehouse_operations.common.model.db.TaskEntity
import com.tech.bazaar.warehouse_operations.common.model.db.VehicleMetadataEntity
import retrofit2.Response

class TaskService(
    val apiService: WarehouseApi,
    val dbService: WarehouseRepository,
    val appEvents: ApiEventTracker
) : TaskSyncStore {
    /**
     * Searches tasks for a tour number and hands back the Response unchanged, whether or not it
     * succeeded, so callers must check isSuccessful themselves.
     */
    override suspend fun fetchRemoteTaskItems2(
        tourNumber: String,
        authToken: String
    ): Response<List<TaskResponseModel>> = try {
        val payload = SearchTaskRequestModel(tourNumber)
        val apiResponse = apiService.searchTasks(payload, authToken)
        if (apiResponse.isSuccessful) {
            appEvents.trackSearchTaskSuccess(tourNumber)
        } else {
            appEvents.trackSearchTaskFailure(
                tourNumber,
                apiResponse.code(),
                apiResponse.parseErrorMessage()
            )
        }
        apiResponse
    } catch (err: Exception) {
        appEvents.trackSearchTaskFailure(
            tourNumber,
            4001,
            err.message.orEmpty()
        )
        // Rethrown after tracking, so the failure event is recorded and the caller still sees the
        // exception.
        throw err
    }

    /**
     * Returns lists of vehicle types and dock numbers for a warehouse. Failures are tracked and
     * replaced by the fallback lists, so the caller always gets a result.
     */
    override suspend fun lookupVehicle(
        warehouseId: String,
        dockInfo: String
    ): WarehouseInformationResponseModel {
        return try {
            val response = apiService.getConfigurationKeys(warehouseId, dockInfo)
            if (response.isSuccessful) {
                // A successful response with a null body skips this block and falls through to the
                // failure tracking and fallback below.
                response.body()?.let { bodyMap ->
                    val hasWarehouseData = !(bodyMap[warehouseId] as Collection<*>?).isNullOrEmpty()
                    // The dock values are only looked at when the warehouse values are present
                    val hasDockData =
                        hasWarehouseData && !(bodyMap[dockInfo] as Collection<*>?).isNullOrEmpty()

                    // Tracking and the returned lists are decided separately. For example, with
                    // the warehouse key holding ["BIKE"] and no dock key, a failure is tracked,
                    // yet the result is ["BIKE"] with docks "1" to "9".
                    if (hasWarehouseData && hasDockData) {
                        appEvents.trackFetchConfigSuccess(warehouseId)
                    } else {
                        appEvents.trackFetchConfigFailure(warehouseId, 4001, "Values found null or empty")
                    }

                    // The unchecked cast lets a non-list value fail with an exception, which the
                    // catch below turns into the full fallback.
                    val configList =
                        (bodyMap[warehouseId] as List<String>?)
                            ?: arrayListOf("BIKE", "MAZDA", "SHEHZORE", "HILUX", "OTHER")

                    // A missing dock key gives the dock numbers "1" through "9", the same list the
                    // fallback builds.
                    val dockList =
                        (bodyMap[dockInfo] as List<String>?)
                            ?: ArrayList<String>().apply {
                                for (gateNumber in 1..9) {
                                    add(gateNumber.toString())
                                }
                            }

                    return WarehouseInformationResponseModel(
                        configList,
                        dockList
                    )
                }
            }
            // Reached for unsuccessful responses and for successful ones without a body.
            appEvents.trackFetchConfigFailure(
                warehouseId,
                response.code(),
                response.parseErrorMessage()
            )
            warehouseinformationFallback()
        } catch (err: Exception) {
            appEvents.trackFetchConfigFailure(warehouseId, 4001, err.message.orEmpty())
            warehouseinformationFallback()
        }
    }

    /**
     * Builds fresh lists on each call, matching the per-key defaults used in lookupVehicle.
     */
    private fun warehouseinformationFallback(): WarehouseInformationResponseModel {
        val configList =
            arrayListOf("BIKE", "MAZDA", "SHEHZORE", "HILUX", "OTHER")

        val dockList =
            ArrayList<String>().apply {
                for (gateNumber in 1..9) add(gateNumber.toString())
            }

        return WarehouseInformationResponseModel(
            configList,
            dockList
        )
    }

    // First error of the error body, or a generic message when it can't be read
    private fun Response<*>.parseErrorMessage(): String {
        // The default stays in place if the body can't be read or parsed or has no errors, because
        // the empty catch swallows any parse failure.
        var message = "Request fail hogayi, dubaara koshish karein"
        try {
            // errorBody().string() consumes the body stream, so this should be called at most once
            // per response.
            val errorResponse: ErrorResponse? =
                Gson().fromJson(errorBody()?.string(), ErrorResponseTypeToken().type)
            if (!errorResponse?.errors.isNullOrEmpty()) {
                // Only the first listed error is kept.
                message = errorResponse?.errors?.get(0) ?: ""
            }
        } catch (e: Exception) {
        }
        return message
    }

    override fun saveTask(task: TaskEntity) {
        dbService.saveTask(task)
    }

    override fun saveConfigs(configs: List<ConfigEntity>) {
        dbService.saveConfigs(configs)
    }

    override fun getAllTasks() = dbService.fetchAllTasks()

    /**
     * Sends vehicle metadata to the server, tracking with both the task and the request, and
     * returns the Response without storing anything locally.
     */
    override suspend fun updateTaskStatus(
        task: TaskEntity,
        request: VehicleMetedataRequest
    ): Response<Void> = try {
        val apiResponse = apiService.updateVehicleMeta(request)
        if (apiResponse.isSuccessful) {
            appEvents.trackVehicleMetadataSuccess(task, request)
        } else {
            appEvents.trackVehicleMetadataFailure(
                task,
                request,
                apiResponse.code(),
                apiResponse.parseErrorMessage()
            )
        }
        apiResponse
    } catch (err: Exception) {
        appEvents.trackVehicleMetadataFailure(
            task,
            request,
            4001,
            err.message.orEmpty()
        )
        throw err
    }

    override fun saveVehicleMetadata(vehicleMetadataEntity: VehicleMetadataEntity) {
        dbService.saveVehicleMetadata(vehicleMetadataEntity)
    }

    /**
     * Returns whatever values the repository has stored under this config id.
     */
    override fun getPendingTaskIds(configId: Long): List<String> {
        return dbService.findConfigValues(configId)
    }

    override fun getVehicleMetadata(taskId: String): VehicleMetadataEntity? {
        return dbService.findVehicleForTask(taskId)
    }

    /**
     * Posts a status update for the task's id with the auth token. The tracked events carry the
     * request's status and staff id. As with the search, the Response is returned as-is and
     * exceptions are rethrown after tracking.
     */
    override suspend fun submitTaskItem(
        task: TaskEntity,
        request: TaskRequestModel,
        authToken: String
    ): Response<Void> = try {
        val apiResponse = apiService.updateTask(task.taskId, request, authToken)
        if (apiResponse.isSuccessful) {
            appEvents.trackUpdateTaskSuccess(task, request.taskStatus, request.staffId)
        } else {
            appEvents.trackUpdateTaskFailure(
                task,
                request.taskStatus,
                request.staffId,
                apiResponse.code(),
                apiResponse.parseErrorMessage()
            )
        }
        apiResponse
    } catch (err: Exception) {
        appEvents.trackUpdateTaskFailure(
            task,
            request.taskStatus,
            request.staffId,
            4001,
            err.message.orEmpty()
        )
        throw err
    }

    /**
     * Gives the task the repository reports as in progress, or null when there is none.
     */
    override fun getCurrentTask(): TaskEntity? {
        return dbService.findInProgressTask()
    }
}
