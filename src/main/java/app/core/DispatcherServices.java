package app.core;

/** The services a dispatcher sends with: its executor. */
public class DispatcherServices {
    public final ExecutorHolder executorHolder = new ExecutorHolder(BackgroundExecutor.executor);
}
