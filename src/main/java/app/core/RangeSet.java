package app.core;

public class RangeSet {
}
