package app.core;

/** Whether a WebSocketConnection is open: set once its handshake is done, cleared when it drops. */
public class ConnectionMonitor {
    public volatile boolean connected;

    public boolean isConnected() {
        return connected;
    }
}
