package app.task.data;

import a0.a0_2;

import app.model.request.TaskRequestModel;
import app.model.request.VehicleMetadataRequestModel;
import app.model.response.TaskResponseModel;
import app.model.response.WarehouseInformationResponseModel;

import com.tech.bazaar.warehouse_operations.common.model.db.ConfigEntity;
import com.tech.bazaar.warehouse_operations.common.model.db.TaskEntity;
import com.tech.bazaar.warehouse_operations.common.model.db.VehicleMetadataEntity;

import java.util.List;

import w.p.d;

/**
 * Overlaps TaskDataStore but adds deleteTask and submitTaskItem. It has no markItemComplete or
 * updateTaskState.
 */
public interface TaskSyncStore {
    void deleteTask(TaskEntity taskEntity);

    List<TaskEntity> getAllTasks();

    TaskEntity getCurrentTask();

    /**
     * Differs from TaskDataStore.fetchRemoteTaskItems in name and in its second argument,
     * tourNumber instead of staffId.
     */
    Object fetchRemoteTaskItems2(String taskId, String tourNumber, d<? super a0_2<List<TaskResponseModel>>> continuation);

    List<String> getPendingTaskIds(long tourId);

    VehicleMetadataEntity getVehicleMetadata(String str);

    void saveConfigs(List<ConfigEntity> items);

    void saveVehicleMetadata(VehicleMetadataEntity vehicleMetadata);

    Object submitTaskItem(TaskEntity taskEntity, TaskRequestModel taskRequestModel, String str, d<? super a0_2<Void>> continuation);

    Object updateTaskStatus(TaskEntity taskEntity, VehicleMetadataRequestModel vehicleMetadataRequestModel, d<? super a0_2<Void>> continuation);

    Object lookupVehicle(String staffId, String tourCode, d<? super WarehouseInformationResponseModel> continuation);
}
