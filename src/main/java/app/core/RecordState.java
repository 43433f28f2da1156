package app.core;

public class RecordState {
    public boolean label;
}
