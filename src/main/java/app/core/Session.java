package app.core;

public class Session {
}
