/*
 * Gathers the auth, user-storage, task and breakdown contracts into one repository type and adds
 * screen-facing methods on top. In AppRepositoryImpl each added method is routed to one of the
 * inherited calls.
 */
package app.data.repository;

import app.breakdown.data.BreakdownDataSource;
import app.config.UserStorage;
import app.login.repo.AuthRepository;
import app.model.response.TaskResponseModel;
import app.task.data.TaskDataStore;

import com.tech.bazaar.warehouse_operations.common.model.db.BreakdownEntity;
import com.tech.bazaar.warehouse_operations.common.model.db.TaskEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface AppRepository extends AuthRepository, UserStorage, TaskDataStore, BreakdownDataSource {

    TaskEntity getActiveTask();

    List<BreakdownEntity> getBreakdowns(String taskId);

    List<BreakdownEntity> getBreakdownsForTask(String taskId);

    void updateBreakdown(BreakdownEntity breakdownEntity);

    List<String> getItemNames(long configType);

    String getStaffId();

    String getAuthToken();

    /**
     * Kotlin suspend shape seen from Java: the continuation receives the response, and the
     * returned Object is either that result or the coroutine suspension marker.
     */
    Object searchTaskByTour(String tourNumber, String authToken, Continuation<? super Response<List<TaskResponseModel>>> continuation);
}
