package app.core;

public interface ResultCallback {
}
