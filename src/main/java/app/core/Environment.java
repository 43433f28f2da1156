package app.core;

/** What the config state works with: the SDK's runner and, under the names Keys reads them, its parts. */
public class Environment {
    public final TaskRunner runner;
    /** The executor whose channels carry the components' calls. */
    public final TaskExecutor config;
    public final Reporter errorReporter;
    public final DeviceStore store;
    public final StateFlags flags;

    public Environment(TaskRunner runner, DeviceStore store, StateFlags flags) {
        this.runner = runner;
        this.config = runner.transport;
        this.errorReporter = runner.config;
        this.store = store;
        this.flags = flags;
    }
}
