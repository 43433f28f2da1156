package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Guards the experiments' version: the collection last applied and the version last seen. */
public class ExperimentLock {
    public HdCollection snapshot;
    public long lastVersion;

    public synchronized HdCollection getSnapshot() {
        return snapshot;
    }

    public synchronized void applySnapshot(HdCollection snapshot) {
        this.snapshot = snapshot;
        lastVersion++;
    }

    public Map<Long, AccountState> byId = new HashMap<>();
    public List<AccountState> items = new ArrayList<>();

    /** Takes the experiments of an update, by id and in order. */
    public synchronized void refresh(Map<Long, AccountState> byId, List<AccountState> items) {
        this.byId = byId;
        this.items = items;
    }
}
