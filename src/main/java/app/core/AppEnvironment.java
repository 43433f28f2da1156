package app.core;

public class AppEnvironment {
}
