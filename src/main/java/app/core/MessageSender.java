package app.core;

/** Hands the SDK's messages on once it has started. */
public class MessageSender {
    public final TaskRunner taskRunner;

    public MessageSender(TaskRunner taskRunner) {
        this.taskRunner = taskRunner;
    }
}
