package app.core;

public class ExecutorConfig {
}
