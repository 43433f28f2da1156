package app.core;

/** Turns the SDK's cache on or off as its properties say. */
public class CacheInitTask extends BaseTask {
    public static volatile boolean cacheEnabled;

    public final PropertyCheckTask check;
    public final boolean enabled;

    public CacheInitTask(PropertyCheckTask check, boolean enabled) {
        this.check = check;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        cacheEnabled = enabled;
    }
}
