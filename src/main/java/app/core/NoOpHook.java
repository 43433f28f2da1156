package app.core;

public class NoOpHook {
}
