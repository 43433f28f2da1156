package app.core;

/** Opens the JSON store a cache is loaded from. */
public interface JsonStoreProvider {
    JsonStore open();
}
