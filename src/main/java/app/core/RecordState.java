package app.core;

public class RecordState {
    public boolean label;
    public RecordKeys keys = new RecordKeys();
}
