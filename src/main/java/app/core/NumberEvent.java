package app.core;

public class NumberEvent {
}
