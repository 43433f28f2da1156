package app.core;

/** A client's connection to its socket URL (see SocketState); its monitor tells whether the socket is open. */
public abstract class WebSocketConnection {
    public final ConnectionMonitor monitor = new ConnectionMonitor();
}
