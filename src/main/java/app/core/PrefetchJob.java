package app.core;

/** The prefetch loader's scheduled job: reads the stored values and hands them to their handlers. */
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
