package app.core;

/** Runs the listeners' updates while started. */
public abstract class EventSinkBase {
    public abstract void addListener(StateUpdater listener);

    public abstract void start();

    public abstract void stop();

    public abstract void shutdown();
}
