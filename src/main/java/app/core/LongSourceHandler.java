package app.core;

/** Stores the manager's last snapshot version and reads it back; none stored means none seen. */
public class LongSourceHandler extends ResultHandler2<Long> {
    // blanked table
    public static final String[] keys = {""};

    public final SnapshotManager manager;

    public LongSourceHandler(SnapshotManager manager) {
        this.manager = manager;
    }

    @Override
    public String getKey() {
        return keys[0];
    }

    @Override
    public Long produce() {
        return manager.lastVersion;
    }

    @Override
    public void apply(Long stored) {
        manager.lastVersion = stored == null ? -1 : stored;
    }
}
