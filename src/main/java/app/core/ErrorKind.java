package app.core;

public enum ErrorKind {
    SERIALIZATION
}
