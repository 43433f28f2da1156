package app.core;

/** The owner of a SocketClient. */
public interface Tagged {
}
