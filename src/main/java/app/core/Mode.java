package app.core;

public class Mode {
}
