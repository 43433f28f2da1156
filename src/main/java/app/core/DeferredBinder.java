package app.core;

public class DeferredBinder {
}
