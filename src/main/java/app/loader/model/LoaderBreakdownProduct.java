/*
 * Wraps one non-null breakdown entity as a list item created with view type
 * LOADER_BREAKDOWN_PRODUCT_LIST.
 */
package app.loader.model;

import com.tech.bazaar.warehouse_operations.common.model.db.BreakdownEntity;

import app.ui.breakdown.LoaderListItem;

import kotlin.jvm.internal.Intrinsics;

public final class LoaderBreakdownProduct extends LoaderListItem {
    public final BreakdownEntity breakdownEntity;

    public LoaderBreakdownProduct(BreakdownEntity breakdownEntity) {
        super(LoaderListItem.LoaderViewType.LOADER_BREAKDOWN_PRODUCT_LIST);
        Intrinsics.checkNotNullParameter(breakdownEntity, "breakdownEntity");
        this.breakdownEntity = breakdownEntity;
    }
}
