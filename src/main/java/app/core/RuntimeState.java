package app.core;

public class RuntimeState {
}
