package app.core;

public class BatchLoadTask {
}
