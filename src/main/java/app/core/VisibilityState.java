package app.core;

public class VisibilityState {
}
