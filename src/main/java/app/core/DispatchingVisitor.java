/*
 * Sends each of the eight typed visit callbacks to the single abstract visit(TreeNode), so a
 * subclass handles all of these node kinds in one method.
 */
package app.core;

public abstract class DispatchingVisitor implements Attribute {
    /**
     * Receives every node passed to the typed callbacks below, so each of those node classes must
     * be a TreeNode.
     */
    public abstract void visit(TreeNode treeNode);

    @Override
    public boolean visitEvent(BaseEvent2 givenNode) {
        visit(givenNode);
        // Every typed callback returns true after visiting. A subclass that needs a different
        // result must override the typed method itself.
        return true;
    }

    @Override
    public boolean visitSection(Section givenNode) {
        visit(givenNode);
        return true;
    }

    @Override
    public boolean visitListSection(ListSection givenNode) {
        visit(givenNode);
        return true;
    }

    @Override
    public boolean visitJsonRecord(JsonRecord givenNode) {
        visit(givenNode);
        return true;
    }

    @Override
    public boolean visitPageConfig(PageConfig givenNode) {
        visit(givenNode);
        return true;
    }

    @Override
    public boolean visitSuggestion(Suggestion givenNode) {
        visit(givenNode);
        return true;
    }

    @Override
    public boolean visitRuleSet(RuleSet2 givenNode) {
        visit(givenNode);
        return true;
    }

    @Override
    public boolean visitRuleInput(RuleInput givenNode) {
        visit(givenNode);
        return true;
    }
}
