/*
 * Task that, when run, begins the given session and then marks it active.
 */
package app.core;

public class ActivateTask extends BaseTask {
    public final Session target;

    public ActivateTask(Session session) {
        this.target = session;
    }

    @Override
    public void run() {
        Session.begin(this.target);
        this.target.active = true;
    }
}
