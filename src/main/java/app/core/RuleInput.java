package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A branch of a rule set: its ranges, bounds, filter, entries, child rule sets and details. */
public class RuleInput implements TreeNode, ItemSource {
    // blanked table
    public static final String[] keys = new String[8];

    static {
        Arrays.fill(keys, "");
    }

    public final RangeSet ranges;
    public final FilterSet bounds;
    public final RuleSet filter;
    public final List<RuleEntry> entries;
    public final List<RuleSet2> children;
    public final RuleDetails details;
    /** What the branch adds to the options (see OptionsBuilder.merge). */
    public final RuleDetails data;

    public RuleInput(RangeSet ranges, FilterSet bounds, RuleSet filter, List<RuleEntry> entries,
            List<RuleSet2> children, RuleDetails details) {
        this.ranges = ranges;
        this.bounds = bounds;
        this.filter = filter;
        this.entries = entries;
        this.children = children;
        this.details = details;
        this.data = details;
    }

    @Override
    public List<FilterRule> getItems() {
        return bounds.all;
    }

    @Override
    public List<FilterRule> getPendingItems() {
        return filter.rules;
    }

    @Override
    public boolean accept(Attribute visitor) {
        return visitor.visitRuleInput(this);
    }

    @Override
    public List<TreeNode> getChildren() {
        return new ArrayList<>(children);
    }
}
