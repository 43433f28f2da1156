package app.core;

public class DispatchingCallbacks {
}
