package app.core;

public interface StateObserver {
}
