package app.core;

/** Told when a SocketClient loses its connection. */
public interface DisconnectHandler {
    void disconnect();
}
