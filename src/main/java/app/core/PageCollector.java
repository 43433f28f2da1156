/*
 * Collects data during a walk whenever both the type filter and the context filter are currently
 * enabled. For each view record it maps the label to the id in infos. For each SpecialItem event
 * it adds the content to payloads. Both callbacks return true, so the walk continues either way.
 */
package app.core;

import java.util.List;
import java.util.Map;

/** Collects the records (by label) and the endpoints of the items that the filters let through. */
public class PageCollector extends AcceptAllFilter {
    public final Map<String, FlagValue> flags;
    public final Map<String, Long> infos;
    public final List<Endpoint> payloads;
    public final Environment env;
    public TypeFilter typeFilter;
    public ContextFilter contextFilter;

    public PageCollector(Map<String, FlagValue> flags, Map<String, Long> infos, List<Endpoint> payloads, Environment env) {
        this.flags = flags;
        this.infos = infos;
        this.payloads = payloads;
        this.env = env;
    }

    /**
     * Both filters must be assigned before the walk starts, because they are dereferenced here.
     */
    public boolean passes() {
        return typeFilter.isEnabled() && contextFilter.isEnabled();
    }

    @Override
    public boolean acceptView(JsonRecord record) {
        if (passes()) {
            // A later record with the same label overwrites the id stored earlier.
            infos.put(record.label, record.id);
        }
        return true;
    }

    @Override
    public boolean acceptJson(BaseEvent2 event) {
        if (passes() && event instanceof SpecialItem) {
            payloads.add(((SpecialItem) event).content);
        }
        return true;
    }
}
