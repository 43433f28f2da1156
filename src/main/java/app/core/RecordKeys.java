package app.core;

public class RecordKeys {
}
