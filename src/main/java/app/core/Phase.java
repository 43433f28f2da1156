package app.core;

public class Phase {
}
