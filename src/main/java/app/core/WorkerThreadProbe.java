package app.core;

public class WorkerThreadProbe {
}
