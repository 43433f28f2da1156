package app.core;

/** While walking: whether the current record has a type. */
public class TypeFilter extends StackHandler<JsonRecord, Boolean> {
    public TypeFilter() {
        super(JsonRecord.class, Boolean.TRUE);
    }

    @Override
    public Boolean convert(JsonRecord record) {
        return record.type != null;
    }

    public boolean isEnabled() {
        return peek();
    }
}
