/*
 * Supplies two lists of FilterRule, one through getPendingItems and one through getItems.
 */
package app.core;

import java.util.List;

public interface ItemSource {
    List<FilterRule> getPendingItems();
    List<FilterRule> getItems();
}
