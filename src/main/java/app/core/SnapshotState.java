package app.core;

/** Whether a cache snapshot is the active one. */
public class SnapshotState {
    public boolean active;
}
