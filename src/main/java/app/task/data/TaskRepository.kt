/*
 * Implements TaskDataStore by combining a TaskSyncStore with a BreakdownService2. markItemComplete
 * and updateTaskState run several steps in a set order: breakdown calls, task submission, then
 * local saves. Either one returns false as soon as a step fails or throws. All other methods
 * forward directly to the TaskSyncStore.
 */
package app.task.data

import app.breakdown.data.BreakdownService2
import app.login.model.WarehouseTaskType
import app.model.entity.TaskStatus
import app.model.request.TaskRequestModel
import app.model.request.VehicleMetedataRequest
import app.model.response.TaskResponseModel
import app.model.response.WarehouseInformationResponseModel
import app.ui.home.toBreakdownEntities
import app.ui.home.toLoadingBreakdownRequests
import app.ui.home.toUnloadingBreakdownRequests
import com.tech.bazaar.warehouse_operations.common.model.db.ConfigEntity
import com.tech.bazaar.warehouse_operations.common.model.db.TaskEntity
import com.tech.bazaar.warehouse_operations.common.model.db.VehicleMetadataEntity
import retrofit2.Response

class TaskRepository(
    val taskService: TaskSyncStore,
    val loaderBreakdownService: BreakdownService2
) : TaskDataStore {
    override suspend fun markItemComplete(
        task: TaskEntity,
        taskRequestModel: TaskRequestModel,
        warehouseTaskType: String?
    ): Boolean {
        // The status changes on the caller's object even when the method later returns false, so
        // that object can read ENDED without the change having been saved.
        task.setTaskStatus(TaskStatus.ENDED)
        try {

            val loaderBreakdowns = loaderBreakdownService.getBreakdownsByTaskId(task.getTaskId())
            // "LOADER" stands for LOAD; a missing or unknown type becomes UNKNOWN
            val loaderTaskType = try {
                if (warehouseTaskType == null) {
                    WarehouseTaskType.UNKNOWN
                } else if (warehouseTaskType == "LOADER") {
                    WarehouseTaskType.LOAD
                } else {
                    // valueOf matches names exactly and is case-sensitive. "RETURN" maps to
                    // RETURN, while "return" throws and is caught as UNKNOWN.
                    WarehouseTaskType.valueOf(warehouseTaskType)
                }
            } catch (e: Exception) {
                WarehouseTaskType.UNKNOWN
            }
            // Only LOAD and RETURN tasks go further. Any other type returns false before any
            // network call.
            val loaderDbBreakdowns = when (loaderTaskType) {
                WarehouseTaskType.LOAD -> toLoadingBreakdownRequests(loaderBreakdowns)
                WarehouseTaskType.RETURN -> toUnloadingBreakdownRequests(loaderBreakdowns)
                else -> return false
            }
            // The raw warehouseTaskType string is passed on, not the mapped enum, so "LOADER"
            // reaches updateBreakdowns unchanged.
            val loaderResponse =
                loaderBreakdownService.updateBreakdowns(task, loaderDbBreakdowns, warehouseTaskType)
            if (!loaderResponse.isSuccessful) {
                return false
            }


            // submit task
            val response = taskService.submitTaskItem(task, taskRequestModel, warehouseTaskType)
            if (!response.isSuccessful) {
                return false
            }

            // The task is marked synced and stored so only after both submissions succeed. Any
            // earlier failure leaves it stored as it was.
            task.setSynced(true)
            taskService.saveTask(task)
            return true
        } catch (e: Exception) {
            // Every exception, whether from network or storage, ends as a false result; it is only
            // printed.
            e.printStackTrace()
            return false
        }

    }

    /**
     * Fetches the task's breakdowns and, if the task is not yet IN_PROGRESS, submits that status.
     * It then stores the task and the fetched breakdowns, returning true only when every step
     * completes.
     */
    override suspend fun updateTaskState(
        task: TaskEntity,
        staffId: String,
        warehouseTaskType: String
    ): Boolean {
        try {

            val taskEventResponse =
                loaderBreakdownService.fetchBreakdowns(task.getTaskId(), warehouseTaskType)
            if (!taskEventResponse.isSuccessful) {
                return false
            }
            // An empty breakdown list counts as failure, so such a task is never moved to
            // IN_PROGRESS here.
            if (taskEventResponse.body().isNullOrEmpty()) {
                return false
            }

            // Tasks already IN_PROGRESS skip the submission, so repeat calls only store the task
            // again and save the fetched breakdowns.
            if (task.getTaskStatus() != TaskStatus.IN_PROGRESS) {
                // Set before submitting, so a failed submission returns false while the caller's
                // object already reads IN_PROGRESS, unsaved.
                task.setTaskStatus(TaskStatus.IN_PROGRESS)


                // update task status
                val taskRequestModel = TaskRequestModel(
                    staffId,
                    task.getTaskStatus().name
                )
                val response = taskService.submitTaskItem(
                    task,
                    taskRequestModel,
                    warehouseTaskType
                )
                if (!response.isSuccessful) {
                    return false
                }
            }

            // The task is stored before the breakdowns are saved. If saving throws, the result is
            // false and the task is already stored.
            taskService.saveTask(task)


            // The body was checked above to be neither null nor empty, so the non-null assertion
            // holds at this point.
            val loaderDbBreakdowns = toBreakdownEntities(taskEventResponse.body()!!)
            loaderBreakdownService.saveBreakdowns(loaderDbBreakdowns)

            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    override suspend fun lookupVehicle(
        vehicleNumber: String,
        dockNumber: String
    ): WarehouseInformationResponseModel {
        return taskService.lookupVehicle(vehicleNumber, dockNumber)
    }

    override fun saveConfigs(configs: List<ConfigEntity>) {
        // Returns Unit, since saveConfigs on the store returns nothing.
        return taskService.saveConfigs(configs)
    }

    override fun getPendingTaskIds(dbId: Long): List<String?> {
        return taskService.getPendingTaskIds(dbId)
    }

    override fun getAllTasks(): List<TaskEntity> {
        return taskService.getAllTasks()
    }

    override fun getVehicleMetadata(taskId: String): VehicleMetadataEntity? {
        return taskService.getVehicleMetadata(taskId)
    }

    override suspend fun updateTaskStatus(
        entity: TaskEntity,
        request: VehicleMetedataRequest
    ): Response<Void> {
        return taskService.updateTaskStatus(entity, request)
    }

    override fun saveVehicleMetadata(vehicleMetadataEntity: VehicleMetadataEntity) {
        taskService.saveVehicleMetadata(vehicleMetadataEntity)
    }

    override fun getCurrentTask(): TaskEntity? {
        return taskService.getCurrentTask()
    }

    override suspend fun fetchRemoteTaskItems(
        tourNumber: String,
        staffId: String
    ): Response<List<TaskResponseModel>> {
        // Passes both arguments through to fetchRemoteTaskItems2 unchanged, so the result depends
        // entirely on the store in use.
        return taskService.fetchRemoteTaskItems2(tourNumber, staffId)
    }
}
