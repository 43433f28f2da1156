package app.core;

public class RecordTracker {
}
