package app.core;

/** Visiting a node: true when the owner accepts any of its children. */
public class FilterAttribute implements Attribute {
    public final NodeFilter owner;

    public FilterAttribute(NodeFilter owner) {
        this.owner = owner;
    }

    public boolean anyChild(TreeNode node) {
        for (TreeNode child : node.getChildren()) {
            if (owner.accept(child)) {
                return true;
            }
        }
        return false;
    }

    @Override public boolean visitEvent(BaseEvent2 node) { return anyChild(node); }
    @Override public boolean visitSection(Section node) { return anyChild(node); }
    @Override public boolean visitListSection(ListSection node) { return anyChild(node); }
    @Override public boolean visitJsonRecord(JsonRecord node) { return anyChild(node); }
    @Override public boolean visitPageConfig(PageConfig node) { return anyChild(node); }
    @Override public boolean visitSuggestion(Suggestion node) { return anyChild(node); }
    @Override public boolean visitRuleSet(RuleSet2 node) { return anyChild(node); }
    @Override public boolean visitRuleInput(RuleInput node) { return anyChild(node); }
}
