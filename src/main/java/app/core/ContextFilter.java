package app.core;

public class ContextFilter {
}
