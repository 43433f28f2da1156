package app.core;

public class StackRemover {
}
