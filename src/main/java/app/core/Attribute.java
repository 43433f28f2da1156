package app.core;

/** A visitor of the config tree: each node calls the method for its kind (see TreeNode.accept). */
public interface Attribute {
    boolean visitEvent(BaseEvent2 node);

    boolean visitSection(Section node);

    boolean visitListSection(ListSection node);

    boolean visitJsonRecord(JsonRecord node);

    boolean visitPageConfig(PageConfig node);

    boolean visitSuggestion(Suggestion node);

    boolean visitRuleSet(RuleSet2 node);

    boolean visitRuleInput(RuleInput node);
}
