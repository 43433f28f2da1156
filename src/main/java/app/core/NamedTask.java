package app.core;

public class NamedTask {
}
