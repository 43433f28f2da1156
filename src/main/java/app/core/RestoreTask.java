/*
 * A task that rebuilds the key state from a stored page config, passing along the games, version,
 * ids, force flag and view state. If a callback was given, it then runs the callback on the same
 * thread.
 */
package app.core;

import java.util.Set;

/** Builds the state again from a stored page config, then runs the callback. */
public class RestoreTask extends BaseTask {
    public final Keys keys;
    public final RecordState state;
    public final ReportBuilder config;
    public final HdCollection games;
    public final ConfigVersion version;
    public final Set<Long> ids;
    public final boolean force;
    public final ViewState context;
    public final BaseTask callback;

    public RestoreTask(Keys keys, RecordState state, ReportBuilder config, HdCollection games, ConfigVersion version, Set<Long> ids, boolean force, ViewState context, BaseTask callback) {
        this.keys = keys;
        this.state = state;
        this.config = config;
        this.games = games;
        this.version = version;
        this.ids = ids;
        this.force = force;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        // config must really be a PageConfig; any other ReportBuilder throws ClassCastException,
        // and then the callback does not run.
        keys.buildState((PageConfig) config, games, version, ids, force, context);
        // A null callback is allowed and is skipped.
        if (callback != null) {
            callback.run();
        }
    }
}
