package app.core;

/** Listens to an ActivityTracker. */
public interface ActivityListener {
}
