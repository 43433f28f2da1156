package app.core;

public class Task {
}
