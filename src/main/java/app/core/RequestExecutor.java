package app.core;

public class RequestExecutor {
}
