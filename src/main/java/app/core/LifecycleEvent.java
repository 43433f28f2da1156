package app.core;

/** An event queued on the experiment dispatcher. */
public class LifecycleEvent extends Chain {
    public LifecycleEvent(Stream stream) {
        super(stream);
    }
}
