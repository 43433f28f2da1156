package app.core;

public class WebSocketConnection {
}
