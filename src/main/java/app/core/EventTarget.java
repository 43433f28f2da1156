package app.core;

public class EventTarget {
    public static boolean branchFlag;
    public static boolean debugMode;
    public static boolean verbose;
    public boolean stopped;
    public volatile boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }

    public final java.util.List<Runnable> queued = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Runs the events still queued. */
    public void drain() {
        for (Runnable event : queued) {
            queued.remove(event);
            event.run();
        }
    }
}
