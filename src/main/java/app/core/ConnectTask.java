package app.core;

public class ConnectTask {
}
