/*
 * Groups breakdown rows under one category heading and records whether the group is shown
 * expanded; unlike the other rows, its view type is chosen by the caller.
 */
package app.core.warehouse.operations.superapp.returns.breakdown.item;

import app.returns.breakdown.list.BreakdownListItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProductListItem extends BreakdownListItem {
    /**
     * categoryName and expanded are mutable so the row can be renamed or toggled in place.
     */
    public String categoryName;
    public boolean expanded;
    /**
     * The reference is fixed, but it points at the exact list the caller passed in.
     */
    public final List<BreakdownItem> products;

    public ProductListItem(List<BreakdownItem> loaderBreakdownProductVHModelList, boolean expanded, String categoryName, String categoryId, BreakdownListItem.ViewType viewType) {
        super(viewType);
        // All four reference arguments must be non-null, categoryId included; an empty product
        // list is accepted.
        Intrinsics.checkNotNullParameter(loaderBreakdownProductVHModelList, "loaderBreakdownProductVHModelList");
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(viewType, "viewType");
        this.products = loaderBreakdownProductVHModelList;
        this.expanded = expanded;
        this.categoryName = categoryName;
    }
}
