package app.core;

public enum ForegroundState {
    NONE,
    RESUMED,
    STARTED
}
