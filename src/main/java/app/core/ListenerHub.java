package app.core;

/** Runs, in the background, the callbacks of the refreshes the experiments were asked for. */
public class ListenerHub implements Runnable {
    public final ExperimentManager host;

    public ListenerHub(ExperimentManager host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.onRefreshed();
    }
}
