package app.core;

public class RecordFinder {
}
