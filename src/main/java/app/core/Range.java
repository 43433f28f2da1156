package app.core;

public class Range {
}
