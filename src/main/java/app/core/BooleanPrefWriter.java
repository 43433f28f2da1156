package app.core;

public class BooleanPrefWriter {
}
