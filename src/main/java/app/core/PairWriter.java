package app.core;

public class PairWriter {
}
