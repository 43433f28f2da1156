package app.core;

import java.util.Set;

/** While walking: whether the current record is one of the given ids. */
public class IdFilter extends StackHandler<JsonRecord, Boolean> {
    public final Set<Long> ids;

    public IdFilter(Set<Long> ids) {
        super(JsonRecord.class, Boolean.TRUE);
        this.ids = ids;
    }

    @Override
    public Boolean convert(JsonRecord record) {
        return ids.contains(record.id);
    }

    public boolean isEnabled() {
        return peek();
    }
}
