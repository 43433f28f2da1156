package app.core;

public class Suggestion {
}
