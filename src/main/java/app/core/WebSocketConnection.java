package app.core;

/** The socket a SocketClient talks through. */
public interface WebSocketConnection {
    void close();
}
