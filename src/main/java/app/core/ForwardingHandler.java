package app.core;

public class ForwardingHandler {
}
