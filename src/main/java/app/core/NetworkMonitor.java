package app.core;

public class NetworkMonitor {
}
