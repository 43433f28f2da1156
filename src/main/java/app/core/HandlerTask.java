package app.core;

/** After a click on an adapter view: binds its tracker again. */
public class HandlerTask extends BaseTask {
    public final AdapterClickHandler handler;
    public final AdapterChildCollector collector;

    public HandlerTask(AdapterClickHandler handler, AdapterChildCollector collector) {
        this.handler = handler;
        this.collector = collector;
    }

    @Override
    public void run() {
        collector.onOpen();
    }
}
