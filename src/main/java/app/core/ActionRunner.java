package app.core;

public class ActionRunner extends BaseTask {
    public final ClientEvents events;

    public ActionRunner(ActionHandler actionHandler, ClientEvents clientEvents) {
        this.events = clientEvents;
    }

    @Override // app.core.BaseTask
    public void run() {
        this.events.onError();
    }
}
