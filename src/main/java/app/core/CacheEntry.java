package app.core;

public class CacheEntry {
}
