package app.core;

/** Told when the experiments start, when their state changes and of each snapshot transition. */
public interface StateObserver {
    void onStart();

    void onStateChanged(boolean force, HdCollection update);

    void onTransition(CacheSnapshot before, CacheSnapshot after, Change status);
}
