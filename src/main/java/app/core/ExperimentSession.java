package app.core;

/** The experiments' current record state. */
public class ExperimentSession {
    public RecordState state;

    public synchronized RecordState current() {
        return state;
    }
}
