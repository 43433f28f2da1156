package app.core;

/** A task handed to a ResultCallback. */
public abstract class Task extends BaseTask {
}
