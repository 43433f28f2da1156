package app.core;

public class LongSourceHandler {
}
