package app.core;

public class RuntimeMode {
}
