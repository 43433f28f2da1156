package app.core;

/** When the loader's scheduler fires: read the registered values. */
public class PrefetchJob extends BaseTask {
    public final PrefetchLoader loader;

    public PrefetchJob(PrefetchLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.produce();
    }
}
