package app.core;

import java.util.HashSet;
import java.util.Set;

/** Collects the labels of the records that the filters let through. */
public class KeyCollector extends AcceptAllFilter {
    public IdFilter idFilter;
    public ContextFilter contextFilter;
    public final Set<String> keys = new HashSet<>();

    @Override
    public boolean acceptView(JsonRecord record) {
        if (idFilter.isEnabled() && contextFilter.isEnabled()) {
            keys.add(record.label);
        }
        return true;
    }
}
