package app.core;

public class LongParser {
}
