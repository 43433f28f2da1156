package app.core;

import org.json.JSONObject;

/** A condition of a kind this SDK does not know: kept as it came. */
public class ObjectCondition extends Holder {
    public final JSONObject raw;
    public final Object extra;

    public ObjectCondition(JSONObject raw, Object extra) {
        this.raw = raw;
        this.extra = extra;
    }

    @Override
    public JSONObject toJson() {
        return raw;
    }
}
