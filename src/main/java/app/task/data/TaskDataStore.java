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
 * TaskSyncStore declares an overlapping set of task methods. Renaming or changing a shared method
 * here may need the same change there.
 */
public interface TaskDataStore {
    Object lookupVehicle(String staffId, String tourCode, d<? super WarehouseInformationResponseModel> continuation);

    List<TaskEntity> getAllTasks();

    TaskEntity getCurrentTask();

    /**
     * The tour id is a long, while the task ids come back as strings.
     */
    List<String> getPendingTaskIds(long tourId);

    VehicleMetadataEntity getVehicleMetadata(String str);

    void saveConfigs(List<ConfigEntity> items);

    void saveVehicleMetadata(VehicleMetadataEntity vehicleMetadata);

    Object fetchRemoteTaskItems(String taskId, String staffId, d<? super a0_2<List<TaskResponseModel>>> continuation);

    /**
     * markItemComplete and updateTaskState have a Boolean-typed continuation. updateTaskStatus
     * shares its result type with TaskSyncStore.updateTaskStatus.
     */
    Object markItemComplete(TaskEntity taskEntity, TaskRequestModel taskRequestModel, String staffId, d<? super Boolean> continuation);

    Object updateTaskState(TaskEntity taskEntity, String itemId, String qrCodeValue, d<? super Boolean> continuation);

    Object updateTaskStatus(TaskEntity taskEntity, VehicleMetadataRequestModel vehicleMetadataRequestModel, d<? super a0_2<Void>> continuation);
}
