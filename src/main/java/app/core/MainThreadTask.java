package app.core;

public class MainThreadTask {
}
