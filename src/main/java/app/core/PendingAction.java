package app.core;

public class PendingAction extends BaseTask {
    public final ClientEvents events;

    public PendingAction(ViewInvocationHandler handler, ClientEvents clientEvents) {
        this.events = clientEvents;
    }

    @Override
    public void run() {
        this.events.onError();
    }
}
