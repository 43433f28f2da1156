package app.core;

public class NamedFieldSource {
}
