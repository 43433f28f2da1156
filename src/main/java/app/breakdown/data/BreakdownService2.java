package app.breakdown.data;

import a0.a0_2;

import app.model.request.BreakdownRequestModel;
import app.model.response.BreakdownResponseModel;

import com.tech.bazaar.warehouse_operations.common.model.db.BreakdownEntity;
import com.tech.bazaar.warehouse_operations.common.model.db.TaskEntity;

import java.util.List;

import w.p.d;

/**
 * Declares the same four data-source methods plus save, remote fetch and submit, so the repository
 * can delegate each one by name.
 */
public interface BreakdownService2 {
    /**
     * Takes a whole list at once, unlike insertBreakdown, which takes one entity.
     */
    void saveBreakdowns(List<BreakdownEntity> list);

    Object fetchRemoteBreakdowns(String staffId, String taskId, d<? super a0_2<List<BreakdownResponseModel>>> continuation);

    Object submitBreakdowns(TaskEntity taskEntity, List<BreakdownRequestModel> breakdowns, String staffId, d<? super a0_2<Void>> continuation);

    List<BreakdownEntity> getBreakdownsByTaskId(String str);

    void insertBreakdown(BreakdownEntity breakdownEntity);

    List<BreakdownEntity> getTaskBreakdowns(String str);

    List<BreakdownEntity> getAllBreakdowns();
}
