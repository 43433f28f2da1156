package app.core;

public abstract class BaseRecord<T extends BaseRecord<T>> extends Chain {
    public static boolean backup;

    public long timestamp;
    public LongTriple entry;

    public BaseRecord(Stream stream) {
        super(stream);
    }

    @Override
    public BaseRequest2 request() {
        return new RecordState(this);
    }
}
