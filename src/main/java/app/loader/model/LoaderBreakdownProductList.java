/*
 * List item grouping breakdown products under one category, with a flag for whether the group is
 * expanded; unlike the single-entity items, the caller picks its view type.
 */
package app.loader.model;

import app.ui.breakdown.LoaderListItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LoaderBreakdownProductList extends LoaderListItem {
    public final List<LoaderBreakdownProduct> breakdownProducts;
    /**
     * Not final, so expansion and the category name can be changed after construction.
     */
    public boolean expanded;
    public String categoryName;

    public LoaderBreakdownProductList(List<LoaderBreakdownProduct> loaderBreakdownProductVHModelList, boolean expanded, String categoryName, String categoryId, LoaderListItem.LoaderViewType viewType) {
        super(viewType);
        // Each reference argument is checked for null before any field is assigned.
        Intrinsics.checkNotNullParameter(loaderBreakdownProductVHModelList, "loaderBreakdownProductVHModelList");
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(viewType, "viewType");
        this.breakdownProducts = loaderBreakdownProductVHModelList;
        this.expanded = expanded;
        this.categoryName = categoryName;
    }
}
