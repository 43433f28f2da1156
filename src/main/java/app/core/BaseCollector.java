/*
 * Sends every config-tree node, whatever its kind, to one collect method, whose result becomes the
 * visit result.
 */
package app.core;

/** A visitor that hands every node to collect(). */
public abstract class BaseCollector implements Attribute {
    public abstract boolean collect(TreeNode node);

    /**
     * No kind is filtered out; all eight visit methods call collect.
     */
    @Override public boolean visitEvent(BaseEvent2 node) { return collect(node); }
    @Override public boolean visitSection(Section node) { return collect(node); }
    @Override public boolean visitListSection(ListSection node) { return collect(node); }
    @Override public boolean visitJsonRecord(JsonRecord node) { return collect(node); }
    @Override public boolean visitPageConfig(PageConfig node) { return collect(node); }
    @Override public boolean visitSuggestion(Suggestion node) { return collect(node); }
    @Override public boolean visitRuleSet(RuleSet2 node) { return collect(node); }
    @Override public boolean visitRuleInput(RuleInput node) { return collect(node); }
}
