package app.core;

public class IntegerProperty {
}
