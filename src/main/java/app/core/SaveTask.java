/*
 * A runnable that records a key/value pair for a page through the manager's recorder, passing the
 * manager's provider value, data and current state. It holds the manager's monitor for the whole
 * check-and-record, so code synchronized on the same manager cannot interleave. Once the manager
 * is stopped, the task does nothing.
 */
package app.core;

public class SaveTask extends BaseTask {
    public final ExperimentManager session;
    public final PageConfig request;
    public final String key;
    public final String value;
    public final boolean force;

    @Override
    public void run() {
        ExperimentManager session = this.session;
        synchronized (session) {
            if (!session.stopped) {
                session.recorder.record(this.request, this.key, this.value, this.force, session.provider.get(), session.primaryData, session.secondaryData, session.currentState(), null);
            }
        }
    }

    public SaveTask(ExperimentManager experimentManager, PageConfig pageConfig, String key, String value, boolean force) {
        this.session = experimentManager;
        this.request = pageConfig;
        this.key = key;
        this.value = value;
        this.force = force;
    }
}
