/*
 * Runnable that publishes a new ConfigVersion and rebuilds state when the stored one is stale,
 * then runs an optional follow-up task. State counts as stale when there is none, when its config
 * count is not above minVersion, when it has no label, or when its label differs from
 * FileUtils.getFirstLabel(). When the stored state is current, nothing runs at all, including
 * next.
 */
package app.core;

import java.util.Set;

public class FetchTask extends BaseTask {
    public final Keys writer;
    public final RecordState store;
    public final int minVersion;
    public final ConfigVersion entry;
    public final PageConfig request;
    public final HdCollection callback;
    public final Set tags;
    public final boolean force;
    public final ViewState policy;
    public final BaseTask next;

    @Override
    public void run() {
        ConfigVersion state = (this.store).getState();
        // Example: with minVersion 3, a stored count of 3 is stale, while a count of 4 with a
        // matching label is not. The null checks come before the fields they guard.
        if (state == null || state.config.getCount() <= this.minVersion || state.label == null || !FileUtils.getFirstLabel().equals(state.label)) {
            (this.store).publish(this.entry);
            (this.writer).buildState(this.request, this.callback, this.entry, this.tags, this.force, this.policy.withVersion(this.minVersion));
            // next runs only on the stale path, after buildState has returned.
            Runnable nextTask = this.next;
            if (nextTask != null) {
                nextTask.run();
            }

        }
    }

    public FetchTask(Keys configSync, RecordState experimentStore, int i, ConfigVersion experimentList, PageConfig projectkey, HdCollection experimentWatcher, Set set, boolean z, ViewState eid, BaseTask runnable) {
        this.writer = configSync;
        this.store = experimentStore;
        this.minVersion = i;
        this.entry = experimentList;
        this.request = projectkey;
        this.callback = experimentWatcher;
        this.tags = set;
        this.force = z;
        this.policy = eid;
        this.next = runnable;
    }
}
