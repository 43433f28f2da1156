package app.core;

public class RecordType {
}
