package app.core;

public class ChainedTask {
}
