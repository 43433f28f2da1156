package app.core;

public class LongKeyManager {
}
