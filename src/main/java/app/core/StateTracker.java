package app.core;

public class StateTracker {
}
