/*
 * Declares breakdown operations in two styles. Blocking list reads and writes work on
 * BreakdownEntity. Coroutine calls fetch response models, or send request models for a task, and
 * yield Retrofit responses.
 */
package app.breakdown.data;

import retrofit2.Response;

import app.model.request.BreakdownRequestModel;
import app.model.response.BreakdownResponseModel;

import com.tech.bazaar.warehouse_operations.common.model.db.BreakdownEntity;
import com.tech.bazaar.warehouse_operations.common.model.db.TaskEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface BreakdownService2 {
    void saveBreakdowns(List<BreakdownEntity> list);

    /**
     * Seen from Java as a suspend function: the Object result is either the response or the
     * coroutine suspension marker.
     */
    Object fetchBreakdowns(String taskId, String groupId, Continuation<? super Response<List<BreakdownResponseModel>>> continuation);

    Object updateBreakdowns(TaskEntity taskEntity, List<BreakdownRequestModel> breakdowns, String taskId, Continuation<? super Response<Void>> continuation);

    List<BreakdownEntity> getBreakdownsByTaskId(String str);

    void insertBreakdown(BreakdownEntity breakdownEntity);

    List<BreakdownEntity> getTaskBreakdowns(String str);

    List<BreakdownEntity> getAllBreakdowns();
}
