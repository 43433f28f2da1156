package app.core;

public enum EnableFlag {
    DISABLED,
    ENABLED
}
