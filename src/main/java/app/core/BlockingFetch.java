package app.core;

public class BlockingFetch {
}
