package app.core;

public class LifecycleEvent {
}
