package app.core;

/** The services the SDK runs with: its task executor. */
public class KeyServices {
    public TaskExecutor taskExecutor;
}
