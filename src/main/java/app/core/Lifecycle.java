package app.core;

public interface Lifecycle {
}
