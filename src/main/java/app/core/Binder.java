package app.core;

public class Binder {
}
