/*
 * Contract for reading breakdown entities as lists, either all of them or by task id, and for
 * inserting a single breakdown entity.
 */
package app.breakdown.data;

import com.tech.bazaar.warehouse_operations.common.model.db.BreakdownEntity;

import java.util.List;

public interface BreakdownDataSource {
    List<BreakdownEntity> getAllBreakdowns();

    List<BreakdownEntity> getBreakdownsByTaskId(String str);

    void insertBreakdown(BreakdownEntity breakdownEntity);

    List<BreakdownEntity> getTaskBreakdowns(String str);
}
