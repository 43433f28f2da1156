package app.core;

/** Something that tracks the activities. */
public interface Tracker {
}
