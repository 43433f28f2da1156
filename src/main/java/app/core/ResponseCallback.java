package app.core;

/** Told when a response's page config has been handled: the response's connection is let go. */
public class ResponseCallback {
    public final ResponseTask task;

    public ResponseCallback(ResponseTask task) {
        this.task = task;
    }

    public void onHandled() {
        task.connection.disconnect();
    }
}
