package app.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The task executor's event sink: updates its listeners on its own thread. */
public class EventSink2 extends EventSinkBase {
    public final TaskExecutor owner;
    public final List<StateUpdater> listeners = new CopyOnWriteArrayList<>();
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public volatile boolean started;

    public EventSink2(TaskExecutor owner) {
        this.owner = owner;
    }

    @Override
    public void addListener(StateUpdater listener) {
        listeners.add(listener);
    }

    @Override
    public void start() {
        started = true;
        executor.execute(() -> {
            for (StateUpdater listener : listeners) {
                listener.update();
            }
        });
    }

    @Override
    public void stop() {
        started = false;
    }

    @Override
    public void shutdown() {
        started = false;
        executor.shutdown();
    }
}
