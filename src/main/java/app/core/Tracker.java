package app.core;

public interface Tracker {
}
