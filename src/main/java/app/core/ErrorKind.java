package app.core;

public class ErrorKind {
}
