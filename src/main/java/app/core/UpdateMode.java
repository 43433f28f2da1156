package app.core;

public class UpdateMode {
}
