package app.core;

public class PrefetchProvider {
}
