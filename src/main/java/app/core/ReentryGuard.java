package app.core;

public class ReentryGuard {
}
