package app.core;

public class DispatcherImpl {
}
