package app.core;

public class BaseCollector {
}
