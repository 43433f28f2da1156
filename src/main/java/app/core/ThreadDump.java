package app.core;

public class ThreadDump {
}
