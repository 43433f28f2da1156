package app.core;

/** Posted to the worker thread by the watchdog: bumps its counter, so a stalled worker shows. */
public class WorkerThreadProbe extends BaseTask {
    public final PollingThread state;

    public WorkerThreadProbe(PollingThread pollingThread) {
        state = pollingThread;
    }

    @Override
    public void run() {
        state.lastSecondary = state.lastSecondary == 0x7fffffff ? 0 : state.lastSecondary + 1;
    }
}
