package app.core;

public class CacheSnapshot {
}
