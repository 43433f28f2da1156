package app.core;

public class LaunchTask {
}
