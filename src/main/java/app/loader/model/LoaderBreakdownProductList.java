package app.loader.model;

import app.ui.breakdown.LoaderListItem;

import java.util.List;

import w.r.c.j;

/**
 * A collapsible category row. expanded and categoryName can change after construction, and the
 * caller picks the view type.
 */
public final class LoaderBreakdownProductList extends LoaderListItem {
    public final List<LoaderBreakdownProduct> breakdownProducts;
    public boolean expanded;
    public String categoryName;

    public LoaderBreakdownProductList(List<LoaderBreakdownProduct> loaderBreakdownProductVHModelList, boolean expanded, String categoryName, String categoryId, LoaderListItem.LoaderViewType viewType) {
        super(viewType);
        j.e(loaderBreakdownProductVHModelList, "loaderBreakdownProductVHModelList");
        j.e(categoryName, "categoryName");
        j.e(categoryId, "categoryId");
        j.e(viewType, "viewType");
        // Holds the caller's list itself, not a copy.
        this.breakdownProducts = loaderBreakdownProductVHModelList;
        this.expanded = expanded;
        this.categoryName = categoryName;
    }
}
