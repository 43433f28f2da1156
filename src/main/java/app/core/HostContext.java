package app.core;

public class HostContext {
}
