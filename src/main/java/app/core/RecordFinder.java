/*
 * A visitor that looks for the JsonRecord with a given id. Every other node kind answers false. A
 * matching record is stored in the shared AtomicReference and answers true.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

/** Visiting a node: true when it is the record of the given id, which is then kept in found. */
public class RecordFinder implements Attribute {
    public final PageConfig config;
    public final long id;
    public final AtomicReference<JsonRecord> found;

    public RecordFinder(PageConfig config, long id, AtomicReference<JsonRecord> found) {
        this.config = config;
        this.id = id;
        this.found = found;
    }

    /**
     * Non-record nodes always answer false and never touch found.
     */
    @Override public boolean visitEvent(BaseEvent2 node) { return false; }
    @Override public boolean visitSection(Section node) { return false; }
    @Override public boolean visitListSection(ListSection node) { return false; }
    @Override public boolean visitPageConfig(PageConfig node) { return false; }
    @Override public boolean visitSuggestion(Suggestion node) { return false; }
    @Override public boolean visitRuleSet(RuleSet2 node) { return false; }
    @Override public boolean visitRuleInput(RuleInput node) { return false; }

    @Override
    public boolean visitJsonRecord(JsonRecord node) {
        // The long ids are compared exactly: searching for 7, a record with id 5 answers false and
        // leaves found unchanged.
        if (node.id != id) {
            return false;
        }
        found.set(node);
        return true;
    }
}
