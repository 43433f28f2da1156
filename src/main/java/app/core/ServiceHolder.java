package app.core;

import java.util.TimerTask;

/** The reconnect timer's task: connects the client again. */
public class ServiceHolder extends TimerTask {
    public final SocketClient client;

    public ServiceHolder(SocketClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        SocketClient.connectNow(client);
    }
}
