/*
 * Keeps an ExperimentManager in step with state changes, and each callback first refreshes the
 * host's availability from NetworkService. onStart and onStateChanged both end the same way: they
 * submit a ListenerHub to the background executor, clear the host's caches, and post a
 * MainThreadTask. onStateChanged does its rebuild while holding the host's lock. It pushes the
 * allowed types to the dispatch worker, sends experiment references, updates caches, the lock and
 * preferences, then reloads. onTransition compares snapshots only when they pass its filter.
 */
package app.core;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

public class StateListener implements StateObserver {

    public final ExperimentManager host;

    public StateListener(ExperimentManager host) {
        this.host = host;
    }

    @Override
    public void onStart() {
        host.updateAvailability(NetworkService.getInstance().getAvailability());

        BackgroundExecutor.executor.submit(new ListenerHub(host));

        host.clearCaches();
        AppEnvironment.runOnMainThread(new MainThreadTask(host));
    }

    @Override
    public void onStateChanged(boolean force, HdCollection update) {
        host.updateAvailability(NetworkService.getInstance().getAvailability());

        synchronized (host) {
            // Read once per call. When set, the loop below keeps only the first reference, and the
            // force path sends twice.
            boolean debug = BaseRequest2.debug;

            // The set is stored on the host and also queued to the worker, so both use the same
            // set object.
            Set allowedTypes = host.allowedTypes = host.identity.getRoot().getSet();
            DispatchTarget target = (DispatchTarget) host.dispatcher.target;
            TaskQueue queue = target.worker.queue;
            AllowedTypesUpdate typesUpdate = new AllowedTypesUpdate(target, allowedTypes);
            // The update runs later on the worker queue's executor, not on this thread, and its
            // timing is not tied to this lock.
            queue.executor.submit(new QueuedTask(queue, typesUpdate));

            // seenIds is cleared before refs is rebuilt, so no ids from the previous state carry
            // over.
            host.seenIds.clear();
            LinkedList<LongTriple> refs = new LinkedList<LongTriple>();
            for (long id : host.getExperimentIds()) {
                refs.add(host.buildExperimentRef(id));
                if (debug) break;
            }

            if (force) {
                try {
                    // A forced change sends -1 in place of the settings count. In debug mode this
                    // is followed by a second send with the real count.
                    host.dispatcher.send(-1, host.getExperimentIds(),
                            refs);
                }
                catch (RuntimeException e) {
                    throw e;
                }


                if (debug) {
                    host.dispatcher.send(host.getCurrentConfig().settings.count(),
                            host.getExperimentIds(),
                            refs);
                }
            } else {
                host.dispatcher.send(host.getCurrentConfig().settings.count(),
                        host.getExperimentIds(),
                        refs);
            }

            OverrideSnapshot snapshot = host.getSnapshot();
            host.cacheHolder.update(snapshot);

            host.lock.refresh(update.byId, update.items);

            Map<String, Object> prefs;
            // host.sink must be a StoredPreferences, otherwise the cast throws ClassCastException.
            StoredPreferences source = (StoredPreferences) host.sink;
            try {
                // A failing read is logged with strings[61] and replaced by an empty map, so apply
                // below still runs.
                prefs = source.getAll();
            } catch (RuntimeException e) {
                AppLog.errorCause(ExperimentManager.TAG, ExperimentManager.strings[61], e);
                prefs = new HashMap<String, Object>();
            }

            // sendAll runs only when apply reports that the MAIN scope changed.
            if (host.prefs.apply(PreferenceScope.MAIN, prefs)) {
                host.dispatcher.sendAll(host.getExperimentIds(),
                        refs);
            }

            host.loader.reload();

            BackgroundExecutor.executor.submit(new ListenerHub(host));

            host.clearCaches();

            AppEnvironment.runOnMainThread(new MainThreadTask(host));
        }
    }

    @Override
    public void onTransition(CacheSnapshot before,
                             CacheSnapshot after,
                             Change status) {
        host.updateAvailability(NetworkService.getInstance().getAvailability());

        // A RESET with a new snapshot clears the reflector before the filter below. This happens
        // even when no diff follows.
        if (after != null && status == Change.RESET) {
            host.reflector.clear();
        }

        // Only an active new snapshot, or none, that is not skipped gets compared
        if (after == null || after.state.active) {
            if (status == Change.SKIP) return;
        }  else {
            return;
        }

        // At this point after is either null or active, and status is not SKIP. diffSnapshots can
        // therefore receive a null after.
        host.diffSnapshots(before, after);
    }
}
