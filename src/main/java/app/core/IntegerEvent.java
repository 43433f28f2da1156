package app.core;

public class IntegerEvent {
}
