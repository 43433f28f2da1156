package app.core;

public class ForegroundState {
}
