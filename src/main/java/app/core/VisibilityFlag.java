package app.core;

public class VisibilityFlag {
}
