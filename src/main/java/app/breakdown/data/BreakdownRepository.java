/*
 * Adapts a BreakdownService2 to the BreakdownDataSource contract. Each of the four calls is
 * forwarded unchanged, after the task id or entity has been null-checked.
 */
package app.breakdown.data;

import com.tech.bazaar.warehouse_operations.common.model.db.BreakdownEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BreakdownRepository implements BreakdownDataSource {
    /**
     * Set once in the constructor. No call caches or alters what the service returns.
     */
    public final BreakdownService2 breakdownService;

    public BreakdownRepository(BreakdownService2 breakdownService) {
        Intrinsics.checkNotNullParameter(breakdownService, "breakdownService");
        this.breakdownService = breakdownService;
    }

    @Override
    public List<BreakdownEntity> getBreakdownsByTaskId(String str) {
        // Kotlin null check: a null id throws here before the service is reached.
        Intrinsics.checkNotNullParameter(str, "taskId");
        return this.breakdownService.getBreakdownsByTaskId(str);
    }

    @Override
    public void insertBreakdown(BreakdownEntity breakdownEntity) {
        Intrinsics.checkNotNullParameter(breakdownEntity, "breakdownEntity");
        this.breakdownService.insertBreakdown(breakdownEntity);
    }

    @Override
    public List<BreakdownEntity> getTaskBreakdowns(String str) {
        Intrinsics.checkNotNullParameter(str, "taskId");
        return this.breakdownService.getTaskBreakdowns(str);
    }

    @Override
    public List<BreakdownEntity> getAllBreakdowns() {
        // The only delegating method with no argument to check.
        return this.breakdownService.getAllBreakdowns();
    }
}
