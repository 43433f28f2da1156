package app.core;

/** What a SocketClient reports to. */
public interface Tagged {
}
