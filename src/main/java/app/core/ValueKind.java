package app.core;

public class ValueKind {
}
