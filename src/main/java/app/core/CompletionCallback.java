package app.core;

public class CompletionCallback {
}
