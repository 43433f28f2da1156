/*
 * Serializable base for loader list rows, holding the view type that says which of five row kinds
 * an item is.
 */
package app.ui.breakdown;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public class LoaderListItem implements Serializable {
    /**
     * Not final, so it can be changed after construction.
     */
    public LoaderViewType viewType;

    public LoaderListItem(LoaderViewType loaderViewType) {
        Intrinsics.checkNotNullParameter(loaderViewType, "type");
        this.viewType = loaderViewType;
    }

    public enum LoaderViewType {
        LOADER_TASK_LIST,
        LOADER_BREAKDOWN_PRODUCT_LIST,
        LOADER_BREAKDOWN_CATEGORY_LIST,
        LOADER_BREAKDOWN_SEARCH,
        LOADER_TASK_SUMMARY_CATEGORY
    }
}
