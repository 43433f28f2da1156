package app.core;

/** Tells the listeners that the snapshot went from one to the next: a restored one counts as a reset. */
public class TransitionTask extends BaseTask {
    public final Keys keys;
    public final CacheSnapshot before;
    public final CacheSnapshot after;
    public final ChangeOrigin origin;

    public TransitionTask(Keys keys, CacheSnapshot before, CacheSnapshot after, ChangeOrigin origin) {
        this.keys = keys;
        this.before = before;
        this.after = after;
        this.origin = origin;
    }

    @Override
    public void run() {
        // An update is neither a reset nor skipped.
        Change status = origin == ChangeOrigin.RESTORE ? Change.RESET : null;
        for (StateListener listener : keys.listeners) {
            listener.onTransition(before, after, status);
        }
    }
}
