/*
 * Filter that accepts every suggestion node and view record, appending each one in visit order to
 * the caller's results list.
 */
package app.core;

import java.util.List;

public class CollectingVisitor extends AcceptAllFilter {
    public final List results;

    public CollectingVisitor(PageConfig config, List results) {
        this.results = results;
    }

    @Override
    public boolean acceptNode(Suggestion suggestion) {
        results.add(suggestion);
        return true;
    }

    @Override
    public boolean acceptView(JsonRecord record) {
        results.add(record);
        return true;
    }
}
