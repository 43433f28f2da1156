package app.core;

public class WorkerPool {
}
