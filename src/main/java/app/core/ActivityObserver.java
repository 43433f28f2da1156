package app.core;

public interface ActivityObserver {
}
