package app.core;

public class ChainRunner {
}
