package app.core;

/** Visits each node with the first visitor, then, when it says go on, with the second. */
public class PairWriter implements Attribute {
    public Attribute first;
    public Attribute second;

    public PairWriter(Attribute first, Attribute second) {
        this.first = first;
        this.second = second;
    }

    /** Visits root; a ChannelPair goes on down the tree, keeping its handlers' stacks. */
    public boolean walk(TreeNode root) {
        return root.accept(this);
    }

    @Override public boolean visitEvent(BaseEvent2 node) { return first.visitEvent(node) && second.visitEvent(node); }
    @Override public boolean visitSection(Section node) { return first.visitSection(node) && second.visitSection(node); }
    @Override public boolean visitListSection(ListSection node) { return first.visitListSection(node) && second.visitListSection(node); }
    @Override public boolean visitJsonRecord(JsonRecord node) { return first.visitJsonRecord(node) && second.visitJsonRecord(node); }
    @Override public boolean visitPageConfig(PageConfig node) { return first.visitPageConfig(node) && second.visitPageConfig(node); }
    @Override public boolean visitSuggestion(Suggestion node) { return first.visitSuggestion(node) && second.visitSuggestion(node); }
    @Override public boolean visitRuleSet(RuleSet2 node) { return first.visitRuleSet(node) && second.visitRuleSet(node); }
    @Override public boolean visitRuleInput(RuleInput node) { return first.visitRuleInput(node) && second.visitRuleInput(node); }
}
