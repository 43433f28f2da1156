package app.core;

public interface MatchOptions {
}
