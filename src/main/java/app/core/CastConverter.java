/*
 * A stack handler over JSON records that passes each record through unchanged and exposes the
 * current top of its stack.
 */
package app.core;

/** While walking: the record being visited. */
public class CastConverter extends StackHandler<JsonRecord, JsonRecord> {
    public CastConverter() {
        super(JsonRecord.class, null);
    }

    @Override
    public JsonRecord convert(JsonRecord record) {
        return record;
    }

    public Object get() {
        return peek();
    }
}
