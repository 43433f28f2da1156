package app.core;

/** A client's connection to its socket URL (see SocketState). */
public abstract class WebSocketConnection {
}
