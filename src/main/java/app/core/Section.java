/*
 * A leaf tree node holding a title, its filter rules and three switches; accept returns whatever
 * the visitor's visitSection returns, and getChildren gives no children, so a walk stops here.
 */
package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** A titled group of rules with three switches. */
public class Section implements TreeNode {
    // blanked table
    public static final String[] keys = new String[11];

    static {
        Arrays.fill(keys, "");
    }

    public final String title;
    public final List<FilterRule> items;
    public final boolean optionA;
    public final boolean optionB;
    public final boolean optionC;

    public Section(String title, List<FilterRule> items, boolean optionA, boolean optionB, boolean optionC) {
        this.title = title;
        // The list is kept as passed, not copied, so later changes made through the caller's
        // reference show up here.
        this.items = items;
        this.optionA = optionA;
        this.optionB = optionB;
        this.optionC = optionC;
    }

    @Override
    public boolean accept(Attribute visitor) {
        return visitor.visitSection(this);
    }

    @Override
    public List<TreeNode> getChildren() {
        // The shared immutable empty list; a caller that tries to add to it gets
        // UnsupportedOperationException.
        return Collections.emptyList();
    }
}
