package app.core;

/** A SocketClient's callback that hears when the connection dropped. */
public interface DisconnectHandler extends Tagged {
    void disconnect();
}
