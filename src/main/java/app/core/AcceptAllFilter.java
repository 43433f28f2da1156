/*
 * Answers true for every node of the config tree. Four of the node kinds go through an overridable
 * hook, so a subclass can judge only the kinds it cares about and let all others pass. The other
 * kinds return true directly.
 */
package app.core;

/** A visitor that accepts every node; subclasses look at the kinds they care about. */
public class AcceptAllFilter implements Attribute {
    /**
     * Hooks for the four routed kinds; each accepts by default.
     */
    public boolean acceptJson(BaseEvent2 event) { return true; }
    public boolean acceptView(JsonRecord record) { return true; }
    public boolean acceptNode(Suggestion suggestion) { return true; }
    public boolean acceptWindow(RuleInput input) { return true; }

    /**
     * Only event, record, suggestion and rule-input nodes reach a hook; sections, list sections,
     * page configs and rule sets are always accepted.
     */
    @Override public boolean visitEvent(BaseEvent2 node) { return acceptJson(node); }
    @Override public boolean visitSection(Section node) { return true; }
    @Override public boolean visitListSection(ListSection node) { return true; }
    @Override public boolean visitJsonRecord(JsonRecord node) { return acceptView(node); }
    @Override public boolean visitPageConfig(PageConfig node) { return true; }
    @Override public boolean visitSuggestion(Suggestion node) { return acceptNode(node); }
    @Override public boolean visitRuleSet(RuleSet2 node) { return true; }
    @Override public boolean visitRuleInput(RuleInput node) { return acceptWindow(node); }
}
