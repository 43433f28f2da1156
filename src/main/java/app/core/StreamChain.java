package app.core;

public class StreamChain {
}
