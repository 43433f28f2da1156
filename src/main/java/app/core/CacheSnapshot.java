package app.core;

public class CacheSnapshot {
    public SnapshotState state = new SnapshotState();
}
