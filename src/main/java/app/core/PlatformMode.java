package app.core;

/** Which thread the SDK's start-up work runs on. */
public enum PlatformMode {
    DEFAULT,
    WORKER
}
