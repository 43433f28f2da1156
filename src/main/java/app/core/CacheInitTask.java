package app.core;

public class CacheInitTask {
}
