/*
 * Gives every breakdown-list row its ViewType, whose ordinal the adapter uses as the RecyclerView
 * view type, so the order of the constants decides which layout and bind branch each row gets.
 */
package app.returns.breakdown.list;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public class BreakdownListItem  implements Serializable {

    @NotNull
    public ViewType type;

    public BreakdownListItem(@NotNull ViewType type) {
        this.type = type;

    }
    public enum ViewType {
        RETURN_TASK_LIST,
        RETURN_BREAKDOWN_PRODUCT_LIST,
        RETURN_BREAKDOWN_CATEGORY_LIST,
        RETURN_BREAKDOWN_SEARCH,
        // summeries
        RETURN_TASK_SUMMARY_CATEGORY
    }
}
