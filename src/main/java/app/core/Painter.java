package app.core;

public class Painter {
}
