/*
 * Walks a config and adds to the shared list the payload of every list section and the content of
 * every special item. It returns true for each of these nodes.
 */
package app.core;

import java.util.List;

/** Walking a config: collects the endpoints its item lists and special items carry. */
public class RuleCollector extends AcceptAllFilter {
    public final PageConfig config;
    public final List<Endpoint> rules;

    public RuleCollector(PageConfig config, List<Endpoint> rules) {
        this.config = config;
        this.rules = rules;
    }

    @Override
    public boolean acceptJson(BaseEvent2 event) {
        if (event instanceof SpecialItem) {
            rules.add(((SpecialItem) event).content);
        }
        // Other events are accepted too but add nothing to the list.
        return true;
    }

    @Override
    public boolean visitListSection(ListSection node) {
        rules.add(node.toPayload());
        return true;
    }
}
