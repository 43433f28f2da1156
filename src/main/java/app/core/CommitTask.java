package app.core;

/** When the client's scheduler fires: open the socket. */
public class CommitTask extends BaseTask {
    public final SocketClient client;

    public CommitTask(SocketClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        client.open();
    }
}
