/*
 * Task persistence and sync contract. Blocking calls read tasks, pending ids and vehicle metadata,
 * and save configs and metadata. Coroutine calls look up vehicles, fetch task items, and push item
 * and status updates.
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

public interface TaskDataStore {
    /**
     * Each method that takes a Continuation is a Kotlin suspend function seen from Java. Its
     * Object result is either the value or the suspension marker.
     */
    Object lookupVehicle(String staffId, String tourCode, Continuation<? super WarehouseInformationResponseModel> continuation);

    List<TaskEntity> getAllTasks();

    TaskEntity getCurrentTask();

    /**
     * Pending task ids for one tour, as strings.
     */
    List<String> getPendingTaskIds(long tourId);

    VehicleMetadataEntity getVehicleMetadata(String str);

    void saveConfigs(List<ConfigEntity> items);

    void saveVehicleMetadata(VehicleMetadataEntity vehicleMetadata);

    Object fetchRemoteTaskItems(String taskId, String staffId, Continuation<? super Response<List<TaskResponseModel>>> continuation);

    /**
     * Resolves to a Boolean, unlike updateTaskStatus, which yields the raw Retrofit response.
     */
    Object markItemComplete(TaskEntity taskEntity, TaskRequestModel taskRequestModel, String staffId, Continuation<? super Boolean> continuation);

    Object updateTaskState(TaskEntity taskEntity, String itemId, String qrCodeValue, Continuation<? super Boolean> continuation);

    Object updateTaskStatus(TaskEntity taskEntity, VehicleMetedataRequest vehicleMetadataRequestModel, Continuation<? super Response<Void>> continuation);
}
