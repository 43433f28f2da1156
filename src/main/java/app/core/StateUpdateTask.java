/*
 * When run, takes the owner's lock and asks the owner to refresh, passing it a NoopTask built for
 * the same owner.
 */
package app.core;

public class StateUpdateTask extends BaseTask {

    public final ExperimentManager owner;

    public StateUpdateTask(ExperimentManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
         synchronized (owner) {
             owner.requestRefresh(new NoopTask(owner));
         }
    }
}
