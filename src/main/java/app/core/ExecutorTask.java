package app.core;

public class ExecutorTask {
}
