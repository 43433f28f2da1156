package app.core;

public class SyncTask2 extends BaseTask {
    public final SyncController controller;
    public final HdCollection collection;

    public void run() {
        ErrorGuard.runSafely(SyncController.tag, new NotifyTask(this));
    }

    public SyncTask2(SyncController syncController, HdCollection collection) {
        this.controller = syncController;
        this.collection = collection;
    }
}
