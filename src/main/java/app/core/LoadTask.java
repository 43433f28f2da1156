package app.core;

public class LoadTask {
}
