package app.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The SDK's executor as a whole: tells its listeners each time it starts or stops. */
public class EventSinkBase {
    public final List<StateUpdater> listeners = new CopyOnWriteArrayList<>();
    public volatile boolean running;

    public void addListener(StateUpdater listener) {
        listeners.add(listener);
    }

    public void start() {
        running = true;
        for (StateUpdater listener : listeners) listener.update();
    }

    public void stop() {
        running = false;
        for (StateUpdater listener : listeners) listener.update();
    }
}
