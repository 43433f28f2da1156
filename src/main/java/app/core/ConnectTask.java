package app.core;

import java.io.IOException;
import java.net.Socket;

/** Connects the socket to its URI's host and port. */
public class ConnectTask implements Runnable {
    public final SocketState state;

    public ConnectTask(SocketState state) {
        this.state = state;
    }

    @Override
    public void run() {
        try {
            int port = state.uri.getPort();
            state.socket = new Socket(state.uri.getHost(), port < 0 ? 443 : port);
        } catch (IOException | RuntimeException e) {
            state.listener.onError(e);
        }
    }
}
