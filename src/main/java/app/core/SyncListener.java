package app.core;

/** Told of each collection a SyncController syncs, with the controller's state. */
public interface SyncListener {
    void onNotify(RecordState snapshot, HdCollection collection);
}
