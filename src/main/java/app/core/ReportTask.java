/*
 * Reports the experiment manager's current state to the server. When the transport is online and
 * the manager exists and is not shut down, it reads its inputs under the manager's lock and builds
 * an HTTP request from them outside it. The resulting connection goes, together with the drained
 * events, to a PersistEntriesTask on the dispatcher's executor. Each missing precondition ends the
 * run quietly, with at most an info log.
 */
package app.core;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Sends the current experiment state to the server when online and hands
 * the resulting connection to the dispatcher's executor.
 */
public class ReportTask extends BaseTask {

    public final ExperimentHolder session;
    public final TaskRunner lifecycle;

    @Override
    public void run() {
        if (!lifecycle.transport.isOnline()) {
            return;
        }
        ExperimentManager manager = session.manager;
        if (manager == null || manager.shutdown) {
            return;
        }
        RecordState snapshot;
        HdCollection versionMap;
        Map<String, Object> cache;
        Map<String, Object> rawCache;
        long lastSeen;
        List<JSONObject> pending;
        List<String> names;
        // The inputs are gathered under the manager's monitor, with the prefs and lock monitors
        // taken in turn for their own fields, so they form one consistent snapshot.
        synchronized (manager) {
            // Read the current session.
            snapshot = manager.session.current();
            if (snapshot == null) {
                AppLog.info(ExperimentManager.TAG,
                        ExperimentManager.strings[64]);
                return;
            }
            versionMap = manager.lock.getSnapshot();
            synchronized (manager.prefs) {
                cache = manager.prefs.store.get(StoreKey.PRIMARY);
            }
            synchronized (manager.prefs) {
                rawCache = manager.prefs.store.get(StoreKey.SECONDARY);
            }
            synchronized (manager.lock) {
                lastSeen = manager.lock.lastVersion;
            }
            // Draining and applying events happen before the names check, so they take place even
            // when the run then stops because no names are registered.
            pending = manager.dispatcher.drainEvents();
            manager.applyRemoteConfig(pending);
            names = snapshot.keys.names();
            // Skip if nothing is registered.
            if (names == null
                    || names.size() == 0) {
                AppLog.info(ExperimentManager.TAG,
                        ExperimentManager.strings[63]);
                return;
            }
        }
        // The request is built outside the lock; a null connection ends the run without applying
        // the version snapshot.
        HttpURLConnection connection = manager.loader.buildRequest(
                names, snapshot, versionMap,
                cache, rawCache, lastSeen, pending, manager.getSnapshot());
        if (connection == null) {
            return;
        }
        // The version map is applied back only once a connection exists.
        manager.lock.applySnapshot(versionMap);
        // Hand the response processing to the dispatcher's executor.
        DispatcherImpl handler = (DispatcherImpl) manager.dispatcher.handler;
        // The same events that went into the request travel with the connection to the persistence
        // task.
        PersistEntriesTask task = new PersistEntriesTask(handler, pending, connection);
        handler.services.executorHolder.executor
                .submit(new ExecutorTask(handler.services.executorHolder, task));
    }

    public ReportTask(ExperimentHolder session, TaskRunner lifecycle) {
        this.session = session;
        this.lifecycle = lifecycle;
    }
}
