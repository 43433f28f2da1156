package app.core;

/** The event sink of a TaskExecutor. */
public class EventSink2 extends EventSinkBase {
    public final TaskExecutor owner;

    public EventSink2(TaskExecutor owner) {
        this.owner = owner;
    }
}
