package app.core;

public class ConnectionState {
}
