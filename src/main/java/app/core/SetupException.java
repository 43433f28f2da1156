package app.core;

public class SetupException {
}
