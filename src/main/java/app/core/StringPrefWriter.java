package app.core;

public class StringPrefWriter {
}
