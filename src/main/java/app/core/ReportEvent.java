package app.core;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/** An item of a kind this SDK does not know: kept as it came. */
public class ReportEvent extends BaseEvent2 {
    public final JSONObject raw;

    public ReportEvent(JSONObject raw, TaskRunner context) {
        super(FilterSet.EMPTY, RuleSet.EMPTY);
        this.raw = raw;
    }

    @Override
    public void writeJson(JSONObject json) throws JSONException {
        for (Iterator<String> it = raw.keys(); it.hasNext(); ) {
            String key = it.next();
            json.put(key, raw.get(key));
        }
    }
}
