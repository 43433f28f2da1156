package app.core;

public interface DrawableCache {
}
