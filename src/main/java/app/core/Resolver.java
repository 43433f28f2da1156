package app.core;

import java.util.ArrayList;

/** The trackers of the views of the tracked screens. */
public class Resolver extends ViewTracker3 {
    public Resolver(ActivityTaskRunner sender) {
        super(sender);
    }

    /** Reads every tracked view again. */
    public void refresh() {
        ArrayList<ClientEvents> all;
        synchronized (this) {
            all = new ArrayList<>(trackers.values());
        }
        for (ClientEvents tracker : all) {
            tracker.onOpen();
        }
    }
}
