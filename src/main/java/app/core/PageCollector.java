package app.core;

public class PageCollector {
}
