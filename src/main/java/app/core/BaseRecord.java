package app.core;

import org.json.JSONObject;

public abstract class BaseRecord<T extends BaseRecord<T>> extends Chain {
    public static boolean backup;

    public long timestamp;
    public LongTriple entry;

    public BaseRecord(Stream stream) {
        super(stream);
    }

    @Override
    public BaseRequest2 request() {
        return new RecordRequest(this);
    }

    public abstract void writeFull(JSONObject json);

    public abstract void writeSummary(JSONObject json);

    /** A record made from its builder: it goes on in the builder's stream. */
    public BaseRecord(Chain builder) {
        super(builder.state);
    }
}
