/*
 * Task store contract that mixes blocking local calls with coroutine calls. The blocking calls
 * save a task and read tasks and vehicle metadata, and save configs and metadata. The coroutine
 * calls look up vehicles, fetch task items, submit an item and update a task's status.
 */
package app.task.data;

import retrofit2.Response;

import app.model.request.TaskRequestModel;
import app.model.request.VehicleMetedataRequest;
import app.model.response.TaskResponseModel;
import app.model.response.WarehouseInformationResponseModel;

import com.tech.bazaar.warehouse_operations.common.model.db.ConfigEntity;
import com.tech.bazaar.warehouse_operations.common.model.db.TaskEntity;
import com.tech.bazaar.warehouse_operations.common.model.db.VehicleMetadataEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Overlaps TaskDataStore but adds saveTask and submitTaskItem. It has no markItemComplete or
 * updateTaskState.
 */
public interface TaskSyncStore {
    void saveTask(TaskEntity taskEntity);

    List<TaskEntity> getAllTasks();

    TaskEntity getCurrentTask();

    /**
     * The second argument is a tour number here, where TaskDataStore's fetch takes a staff id.
     */
    Object fetchRemoteTaskItems2(String taskId, String tourNumber, Continuation<? super Response<List<TaskResponseModel>>> continuation);

    List<String> getPendingTaskIds(long tourId);

    VehicleMetadataEntity getVehicleMetadata(String str);

    void saveConfigs(List<ConfigEntity> items);

    void saveVehicleMetadata(VehicleMetadataEntity vehicleMetadata);

    /**
     * Resolves to the Retrofit response rather than a Boolean; the third argument is unnamed.
     */
    Object submitTaskItem(TaskEntity taskEntity, TaskRequestModel taskRequestModel, String str, Continuation<? super Response<Void>> continuation);

    Object updateTaskStatus(TaskEntity taskEntity, VehicleMetedataRequest vehicleMetadataRequestModel, Continuation<? super Response<Void>> continuation);

    /**
     * Resolves to the warehouse information model directly, not wrapped in a Response.
     */
    Object lookupVehicle(String staffId, String tourCode, Continuation<? super WarehouseInformationResponseModel> continuation);
}
