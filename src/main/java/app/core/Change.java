package app.core;

public class Change {
}
