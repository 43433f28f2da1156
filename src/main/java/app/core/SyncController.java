package app.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Syncs the experiments' collections and tells its listeners of each. */
public class SyncController {
    public static String tag;
    public final List<SyncListener> listeners = new CopyOnWriteArrayList<>();
    public RecordState state;

    public synchronized RecordState snapshot() {
        return state;
    }
}
