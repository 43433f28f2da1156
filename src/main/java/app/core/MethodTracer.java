package app.core;

public class MethodTracer {
}
