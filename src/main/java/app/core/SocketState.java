package app.core;

public class SocketState {
}
