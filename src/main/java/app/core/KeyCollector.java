package app.core;

public class KeyCollector {
}
