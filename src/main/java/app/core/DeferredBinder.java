package app.core;

/** Stands for an object not yet seen: keeps its record until the object is bound. */
public class DeferredBinder {
    public final ViewTracker2 tracker;
    public final JsonRecord2 entry;

    public DeferredBinder(ViewTracker2 tracker, JsonRecord2 entry) {
        this.tracker = tracker;
        this.entry = entry;
    }
}
