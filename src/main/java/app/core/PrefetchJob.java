package app.core;

public class PrefetchJob {
}
