package app.core;

public class ThreadDumpMonitor {
}
