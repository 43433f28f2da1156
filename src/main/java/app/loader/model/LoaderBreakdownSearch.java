/*
 * Wraps one non-null breakdown entity as a search-result list item created with view type
 * LOADER_BREAKDOWN_SEARCH.
 */
package app.loader.model;

import com.tech.bazaar.warehouse_operations.common.model.db.BreakdownEntity;

import app.ui.breakdown.LoaderListItem;

import kotlin.jvm.internal.Intrinsics;

public final class LoaderBreakdownSearch extends LoaderListItem {
    public final BreakdownEntity breakdownEntity;

    public LoaderBreakdownSearch(BreakdownEntity breakdownEntity) {
        super(LoaderListItem.LoaderViewType.LOADER_BREAKDOWN_SEARCH);
        Intrinsics.checkNotNullParameter(breakdownEntity, "breakdownEntity");
        this.breakdownEntity = breakdownEntity;
    }
}
