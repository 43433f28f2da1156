package app.core;

public class LruMap {
}
