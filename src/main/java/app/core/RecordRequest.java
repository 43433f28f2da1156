package app.core;

import org.json.JSONObject;

/** The request a record stands for: its body is the record written in full. */
public class RecordRequest extends BaseRequest2 {
    public final BaseRecord<?> record;

    public RecordRequest(BaseRecord<?> record) {
        super(record);
        this.record = record;
    }

    @Override
    public void fillJson(JSONObject json) {
        record.writeFull(json);
    }
}
