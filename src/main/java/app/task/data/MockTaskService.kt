package app.task.data

import app.analytics.events.ApiEventTracker
import app.model.entity.TaskStatus
import app.model.request.TaskRequestModel
import app.model.request.VehicleMetedataRequest
import app.model.response.TaskResponseModel
import app.model.response.WarehouseInformationResponseModel
import app.network.api.WarehouseApi
import app.warehouse.repository.WarehouseRepository
import com.google.gson.internal.LinkedTreeMap
import com.tech.bazaar.warehouse_operations.common.model.db.ConfigEntity
import com.tech.bazaar.warehouse_operations.common.model.db.TaskEntity
import com.tech.bazaar.warehouse_operations.common.model.db.VehicleMetadataEntity
import kotlin.random.Random
import kotlinx.coroutines.delay
import retrofit2.Response

class MockTaskService(
    val apiService: WarehouseApi,
    val dbService: WarehouseRepository,
    appEvents: ApiEventTracker
) : TaskSyncStore {

    override suspend fun lookupVehicle(
        vehicleInfo: String,
        dockInfo: String
    ): WarehouseInformationResponseModel {
        return try {

            // The same two strings are sent as request parameters and then used as keys into the
            // returned map.
            val response = apiService.getConfigurationKeys(vehicleInfo, dockInfo)
            if (response.isSuccessful && response.body() != null) {
                // Any exception here, including a body that is not a LinkedTreeMap, is caught
                // below and yields the default lists.
                val body = response.body() as LinkedTreeMap<String, List<String>>
                // Each key falls back on its own. For example, a body holding only the vehicle key
                // gives its list as trucks and "1" to "9" as docks.
                val trucks = body[vehicleInfo] ?: arrayListOf(
                    "BIKE",
                    "MAZDA",
                    "SHEHZORE",
                    "HILUX",
                    "OTHER"
                )
                val docks = body[dockInfo] ?: arrayListOf(
                    *((1..9).map { it.toString() }).toTypedArray()
                )
                WarehouseInformationResponseModel(trucks, docks)
            } else {
                // An unsuccessful reply or a null body gives both default lists: five vehicle
                // types and docks "1" through "9".
                WarehouseInformationResponseModel(
                    arrayListOf("BIKE", "MAZDA", "SHEHZORE", "HILUX", "OTHER"),
                    arrayListOf(*((1..9).map { it.toString() }).toTypedArray())
                )
            }

        } catch (e: Exception) {
            WarehouseInformationResponseModel(
                arrayListOf("BIKE", "MAZDA", "SHEHZORE", "HILUX", "OTHER"),
                arrayListOf(*((1..9).map { it.toString() }).toTypedArray())
            )
        }
    }

    override suspend fun fetchRemoteTaskItems2(
        tourNumber: String,
        staffId: String
    ): Response<List<TaskResponseModel>> {
        // This is just a sample implementation
        if (tourNumber.contains("1-11-111-1111")) {
            // drawn but not used
            Random.nextInt(10, 90)
            // nextInt's upper bound is exclusive, so taskId runs from "1" to "29". It is appended
            // to the tour prefix, so "7" gives "1-11-111-117".
            val taskId = Random.nextInt(1, 30).toString()
            return Response.success<List<TaskResponseModel>>(
                listOf(
                    TaskResponseModel(
                        taskId,
                        "",
                        "1-11-111-11$taskId",
                        TaskStatus.NOT_STARTED.name
                    )
                )
            )
        } else if (tourNumber.contains("0-00-000-0000")) {
            // drawn but not used
            Random.nextInt(10, 90)
            // Same as the first branch, but the second field is "user" and the tour prefix is
            // "0-00-000-00".
            val taskId = Random.nextInt(1, 30).toString()
            return Response.success<List<TaskResponseModel>>(
                listOf(
                    TaskResponseModel(
                        taskId,
                        "user",
                        "0-00-000-00$taskId",
                        TaskStatus.NOT_STARTED.name
                    )
                )
            )
        }
        // Any other tour number gets a successful Response with a null body, so callers that only
        // check isSuccessful still have to handle a missing list.
        return Response.success<List<TaskResponseModel>>(null)
    }


    override fun saveTask(task: TaskEntity) {
        dbService.getTaskBox().put(task)
    }

    override fun saveConfigs(configs: List<ConfigEntity>) {
        // Clearing the box before the put replaces the whole stored config set rather than merging
        // into it.
        dbService.getConfigBox().removeAll()
        dbService.getConfigBox().put(configs)
    }

    override fun getAllTasks(): List<TaskEntity> {
         // The query has no conditions, so every stored task is returned.
         return dbService.getTaskBox().query().build().find()
    }

    override suspend fun submitTaskItem(
        task: TaskEntity,
        taskRequestModel: TaskRequestModel,
        taskType: String?
    ): Response<Void> {
        // This is just a sample implementation
        delay(400)
        // The request arguments are ignored and the result is always a success with no body.
        return Response.success<Void>(null)
    }

    override fun saveVehicleMetadata(vehicleMetadataEntity: VehicleMetadataEntity) {
        dbService.getVehicleBox().put(vehicleMetadataEntity)
    }

    override fun getPendingTaskIds(dbId: Long): List<String?> {
        return dbService.findConfigValues(dbId)
    }

    override fun getVehicleMetadata(taskId: String): VehicleMetadataEntity? {
        return dbService.findVehicleForTask(taskId)
    }

    override suspend fun updateTaskStatus(
        entity: TaskEntity,
        request: VehicleMetedataRequest
    ): Response<Void> {
        // Reports success without reading either argument or touching storage.
        return Response.success<Void>(null)
    }

    override fun getCurrentTask(): TaskEntity? {
        return dbService.findInProgressTask()
    }
}
