/*
 * Implements the combined repository by delegation to four collaborators fixed at construction:
 * login, user store, task store and breakdown store. Each method hands its arguments unchanged to
 * one collaborator call and returns that call's result. getStaffId is the exception: it reads
 * through the stored user to its staff record. The screen-facing names reuse inherited calls, so
 * pairs such as getActiveTask and getCurrentTask reach the same backing call. Non-null parameter
 * checks run before delegation, so a null argument fails here, not inside a store.
 */
package app.data.repository;

import retrofit2.Response;

import com.tech.bazaar.warehouse_operations.common.model.db.BreakdownEntity;
import com.tech.bazaar.warehouse_operations.common.model.db.ConfigEntity;
import com.tech.bazaar.warehouse_operations.common.model.db.TaskEntity;
import com.tech.bazaar.warehouse_operations.common.model.db.VehicleMetadataEntity;

import java.util.List;

import app.breakdown.data.BreakdownDataSource;
import app.config.UserStorage;
import app.login.model.LoginModel;
import app.login.model.LoginResponse;
import app.login.model.WarehouseStaffModel;
import app.login.repo.AuthRepository;
import app.model.request.TaskRequestModel;
import app.model.request.VehicleMetedataRequest;
import app.model.response.TaskResponseModel;
import app.model.response.WarehouseInformationResponseModel;
import app.task.data.TaskDataStore;
import app.user.model.BazaarUser;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class AppRepositoryImpl implements AppRepository {

    /**
     * Public and final, so the wiring cannot change after construction, though callers can reach
     * the collaborators directly.
     */
    public final AuthRepository loginRepository;
    public final UserStorage bazaarUserRepository;
    public final TaskDataStore taskRepository;
    public final BreakdownDataSource breakdownRepository;

    public AppRepositoryImpl(AuthRepository loginRepository,
                             UserStorage bazaarUserRepository,
                             TaskDataStore taskRepository,
                             BreakdownDataSource breakdownRepository) {
        // Every collaborator is required; a null argument throws at once, naming the parameter,
        // before any field is assigned.
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(bazaarUserRepository, "bazaarUserRepository");
        Intrinsics.checkNotNullParameter(taskRepository, "taskRepository");
        Intrinsics.checkNotNullParameter(breakdownRepository, "breakdownRepository");
        this.loginRepository = loginRepository;
        this.bazaarUserRepository = bazaarUserRepository;
        this.taskRepository = taskRepository;
        this.breakdownRepository = breakdownRepository;
    }

    /**
     * Coroutine-style calls pass the continuation straight through and return whatever the
     * delegate returns, suspension marker included, so the caller resumes with the delegate's
     * result.
     */
    @Override
    public Object lookupVehicle(String str, String str2, Continuation<? super WarehouseInformationResponseModel> continuation) {
        return this.taskRepository.lookupVehicle(str, str2, continuation);
    }

    @Override
    public Object getWarehouseStaff(Continuation<? super Response<WarehouseStaffModel>> continuation) {
        return this.loginRepository.getWarehouseStaff(continuation);
    }

    @Override
    public Object login(LoginModel loginModel, Continuation<? super Response<LoginResponse>> continuation) {
        return this.loginRepository.login(loginModel, continuation);
    }

    @Override
    public void saveConfigs(List<ConfigEntity> list) {
        // The check reports the name "configs", so a null list fails here with that name rather
        // than deeper in the task store.
        Intrinsics.checkNotNullParameter(list, "configs");
        this.taskRepository.saveConfigs(list);
    }

    @Override
    public List<String> getPendingTaskIds(long j) {
        return this.taskRepository.getPendingTaskIds(j);
    }

    @Override
    public List<TaskEntity> getAllTasks() {
        return this.taskRepository.getAllTasks();
    }

    @Override
    public VehicleMetadataEntity getVehicleMetadata(String str) {
        Intrinsics.checkNotNullParameter(str, "taskId");
        return this.taskRepository.getVehicleMetadata(str);
    }

    @Override
    public List<BreakdownEntity> getBreakdownsByTaskId(String str) {
        Intrinsics.checkNotNullParameter(str, "taskId");
        return this.breakdownRepository.getBreakdownsByTaskId(str);
    }

    @Override
    public Object updateTaskStatus(TaskEntity taskEntity, VehicleMetedataRequest vehicleMetadataRequestModel, Continuation<? super Response<Void>> continuation) {
        return this.taskRepository.updateTaskStatus(taskEntity, vehicleMetadataRequestModel, continuation);
    }

    @Override
    public void insertBreakdown(BreakdownEntity breakdownEntity) {
        Intrinsics.checkNotNullParameter(breakdownEntity, "breakdownEntity");
        this.breakdownRepository.insertBreakdown(breakdownEntity);
    }

    @Override
    public List<BreakdownEntity> getTaskBreakdowns(String str) {
        Intrinsics.checkNotNullParameter(str, "taskId");
        return this.breakdownRepository.getTaskBreakdowns(str);
    }

    @Override
    public void saveVehicleMetadata(VehicleMetadataEntity vehicleMetadataEntity) {
        Intrinsics.checkNotNullParameter(vehicleMetadataEntity, "vehicleMetadataEntity");
        this.taskRepository.saveVehicleMetadata(vehicleMetadataEntity);
    }

    @Override
    public List<BreakdownEntity> getAllBreakdowns() {
        return this.breakdownRepository.getAllBreakdowns();
    }

    @Override
    public TaskEntity getCurrentTask() {
        // getActiveTask below reaches this same call, so both always report the same task.
        return this.taskRepository.getCurrentTask();
    }

    @Override
    public String getToken() {
        // getAuthToken reads the user store's refresh value, not this token.
        return this.bazaarUserRepository.getToken();
    }

    @Override
    public boolean isLoggedIn() {
        return this.bazaarUserRepository.isLoggedIn();
    }

    @Override
    public void saveUser(BazaarUser bazaarUser) {
        Intrinsics.checkNotNullParameter(bazaarUser, "bazaarUser");
        // A null user is rejected before it reaches the store.
        this.bazaarUserRepository.saveUser(bazaarUser);
    }

    @Override
    public void clearUser() {
        this.bazaarUserRepository.clearUser();
    }

    @Override
    public String getRefreshToken() {
        return this.bazaarUserRepository.getRefreshToken();
    }

    @Override
    public Object fetchRemoteTaskItems(String str, String str2, Continuation<? super Response<List<TaskResponseModel>>> continuation) {
        return this.taskRepository.fetchRemoteTaskItems(str, str2, continuation);
    }

    @Override
    public BazaarUser getUser() {
        return this.bazaarUserRepository.getUser();
    }

    @Override
    public Object markItemComplete(TaskEntity taskEntity, TaskRequestModel taskRequestModel, String str, Continuation<? super Boolean> continuation) {
        return this.taskRepository.markItemComplete(taskEntity, taskRequestModel, str, continuation);
    }

    @Override
    public Object updateTaskState(TaskEntity taskEntity, String str, String str2, Continuation<? super Boolean> continuation) {
        return this.taskRepository.updateTaskState(taskEntity, str, str2, continuation);
    }

    /**
     * The screens' names for the calls above: the in-progress task, all breakdowns of a task,
     * storing one breakdown, a config type's values and the tour search.
     */
    @Override
    public TaskEntity getActiveTask() {
        // Same backing call as getCurrentTask above.
        return this.taskRepository.getCurrentTask();
    }

    @Override
    public List<BreakdownEntity> getBreakdowns(String str) {
        Intrinsics.checkNotNullParameter(str, "taskId");
        // getBreakdowns, getBreakdownsForTask and getBreakdownsByTaskId all run the same breakdown
        // query, so for one task id they return the same result.
        return this.breakdownRepository.getBreakdownsByTaskId(str);
    }

    @Override
    public List<BreakdownEntity> getBreakdownsForTask(String str) {
        Intrinsics.checkNotNullParameter(str, "taskId");
        return this.breakdownRepository.getBreakdownsByTaskId(str);
    }

    @Override
    public void updateBreakdown(BreakdownEntity breakdownEntity) {
        Intrinsics.checkNotNullParameter(breakdownEntity, "breakdownEntity");
        // Updating is routed through the store's insert call, the same path insertBreakdown uses.
        this.breakdownRepository.insertBreakdown(breakdownEntity);
    }

    @Override
    public List<String> getItemNames(long j) {
        return this.taskRepository.getPendingTaskIds(j);
    }

    @Override
    public Object searchTaskByTour(String str, String str2, Continuation<? super Response<List<TaskResponseModel>>> continuation) {
        // Tour number and token go to fetchRemoteTaskItems in that order, so the tour number fills
        // its first parameter.
        return this.taskRepository.fetchRemoteTaskItems(str, str2, continuation);
    }

    /**
     * The stored staff's id, or null before the staff profile is stored.
     */
    @Override
    public String getStaffId() {
        BazaarUser user = this.bazaarUserRepository.getUser();
        // Both the user and its staff record are null-checked, so a missing user or a user saved
        // without staff yields null instead of throwing.
        return user != null && user.bazaarStaff != null ? user.bazaarStaff.getId() : null;
    }

    /**
     * What the task calls carry as their auth token: the staff's job (e.g. "LOADER"), which the
     * user store hands out as its refresh token and the task repository reads as the task type.
     */
    @Override
    public String getAuthToken() {
        return this.bazaarUserRepository.getRefreshToken();
    }

    @Override
    public BazaarUser getCurrentUser() {
        return this.bazaarUserRepository.getCurrentUser();
    }
}
