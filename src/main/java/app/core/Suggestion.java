/*
 * A tree node for one suggestion. getItems gives the filter set's full list, getPendingItems gives
 * the rule set's rules, and accept returns the visitor's visitSuggestion result. getChildren
 * copies the items, so a walk descends into each event. The three Longs and three strings are kept
 * as given and play no part in these methods.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A suggestion of the page: its filters, rules, texts, limits and items. */
public class Suggestion implements TreeNode, ItemSource {
    // blanked table
    public static final String[] keys = new String[21];

    static {
        Arrays.fill(keys, "");
    }

    public final FilterSet filterSet;
    public final RuleSet ruleSet;
    public final String caption;
    /**
     * Boxed Longs, so limit, offset and count may each be null.
     */
    public final Long limit;
    public final Long offset;
    public final String label;
    public final Long count;
    public final String hint;
    public final List<BaseEvent2> items;

    public Suggestion(FilterSet filterSet, RuleSet ruleSet, String caption, Long limit, Long offset, String label,
            Long count, String hint, List<BaseEvent2> items) {
        this.filterSet = filterSet;
        this.ruleSet = ruleSet;
        this.caption = caption;
        this.limit = limit;
        this.offset = offset;
        this.label = label;
        this.count = count;
        this.hint = hint;
        this.items = items;
    }

    @Override
    public List<FilterRule> getItems() {
        return filterSet.all;
    }

    @Override
    public List<FilterRule> getPendingItems() {
        return ruleSet.rules;
    }

    @Override
    public boolean accept(Attribute visitor) {
        return visitor.visitSuggestion(this);
    }

    @Override
    public List<TreeNode> getChildren() {
        // A new list on each call, so changes to it leave items untouched; a null items list makes
        // this throw.
        return new ArrayList<>(items);
    }
}
