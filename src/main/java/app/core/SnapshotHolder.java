package app.core;

/** Holds the override snapshot taken last. */
public class SnapshotHolder {
    public OverrideSnapshot snapshot;

    public synchronized void update(OverrideSnapshot snapshot) {
        this.snapshot = snapshot;
    }
}
