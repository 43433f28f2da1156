package app.core;

public class CallbackExecutor {
}
