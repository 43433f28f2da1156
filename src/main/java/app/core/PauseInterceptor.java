package app.core;

public class PauseInterceptor {
}
