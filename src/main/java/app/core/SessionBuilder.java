package app.core;

public class SessionBuilder {
}
