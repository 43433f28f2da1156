package app.core;

public class ValueCache {
}
