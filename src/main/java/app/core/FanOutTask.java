package app.core;

public class FanOutTask extends BaseTask {
    public final FanOutState state;

    public FanOutTask(FanOutState fanOutState) {
        this.state = fanOutState;
    }

    @Override // app.core.BaseTask
    public void run() {
        boolean stop = BaseRequest2.debugFlag;
        for (FanOutItem fanOutItem : this.state.source.items) {
            FanOutState fanOutState = this.state;
            fanOutItem.deliver(fanOutState.data, fanOutState.owner, fanOutState.key);
            if (stop) {
                return;
            }
        }
    }
}
