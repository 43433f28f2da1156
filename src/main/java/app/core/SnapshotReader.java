package app.core;

public class SnapshotReader {
}
