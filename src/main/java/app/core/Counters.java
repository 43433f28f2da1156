package app.core;

public class Counters {
}
