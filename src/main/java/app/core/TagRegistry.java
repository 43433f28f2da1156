package app.core;

public class TagRegistry {
}
