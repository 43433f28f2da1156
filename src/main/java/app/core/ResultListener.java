package app.core;

public interface ResultListener {
}
