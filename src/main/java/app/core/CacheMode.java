package app.core;

public class CacheMode {
}
