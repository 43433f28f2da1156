package app.core;

public class ParseCounters {
}
