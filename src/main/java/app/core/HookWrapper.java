package app.core;

/** The hooks a SocketClient is built with. */
public interface HookWrapper {
}
