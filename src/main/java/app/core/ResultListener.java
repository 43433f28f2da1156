package app.core;

/** Handed the observer a tracker made, or the listener that failed. */
public interface ResultListener<T extends ActivityObserver> {
    void onSuccess(T observer);

    void onError(ViewBinder2 listener);
}
