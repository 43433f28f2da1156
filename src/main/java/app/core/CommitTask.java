package app.core;

/** Commits a client's close: the client is closed and the executor stops. */
public class CommitTask extends BaseTask {
    public final SocketClient client;

    public CommitTask(SocketClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        synchronized (client) {
            client.state = ConnectionState.CLOSED;
        }
        client.config.transport.executor.stop();
    }
}
