package app.core;

public class WrappedValue {
}
