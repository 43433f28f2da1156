package app.core;

public class RecordState {
}
