package app.core;

/** Loads one record of the loader's store, then tells the callback. */
public class DispatchTask extends BaseTask {
    public final ItemLoader loader;
    public final String name;
    public final BaseTask callback;

    public DispatchTask(ItemLoader loader, String name, BaseTask callback) {
        this.loader = loader;
        this.name = name;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            loader.store.load(name);
        } finally {
            callback.run();
        }
    }
}
