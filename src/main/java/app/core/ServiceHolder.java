package app.core;

import java.util.TimerTask;

/** After the reconnect delay: connect again. */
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
