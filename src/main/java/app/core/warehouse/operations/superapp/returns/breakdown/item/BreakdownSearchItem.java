/*
 * Wraps a breakdown entity as a RETURN_BREAKDOWN_SEARCH row. It holds the same entity class as
 * BreakdownItem; only the view type differs, so the adapter tells them apart by type.
 */
package app.core.warehouse.operations.superapp.returns.breakdown.item;

import app.returns.breakdown.list.BreakdownListItem;
import com.tech.bazaar.warehouse_operations.common.model.db.BreakdownEntity;

import kotlin.jvm.internal.Intrinsics;

public final class BreakdownSearchItem extends BreakdownListItem {
    public final BreakdownEntity breakdown;

    public BreakdownSearchItem(BreakdownEntity breakdownEntity) {
        super(BreakdownListItem.ViewType.RETURN_BREAKDOWN_SEARCH);
        Intrinsics.checkNotNullParameter(breakdownEntity, "breakdownEntity");
        this.breakdown = breakdownEntity;
    }
}
