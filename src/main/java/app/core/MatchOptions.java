package app.core;

/** Gives the value to match a key against when a record lacks it. */
public interface MatchOptions {
    Object getDefault(String key);
}
