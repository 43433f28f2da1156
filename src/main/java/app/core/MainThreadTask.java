package app.core;

/** Runs the experiments' waiting loads on the main thread. */
public class MainThreadTask implements Runnable {
    public final ExperimentManager host;

    public MainThreadTask(ExperimentManager host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.loader.flush();
    }
}
