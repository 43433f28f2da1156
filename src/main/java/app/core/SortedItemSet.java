/*
 * A raw TreeSet with only a no-argument constructor, so elements sort by natural ordering.
 */
package app.core;

import java.util.TreeSet;

public class SortedItemSet extends TreeSet {
    public SortedItemSet() {
        super();
    }
}
