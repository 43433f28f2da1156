package app.core;

public class RemoteLogger {
}
