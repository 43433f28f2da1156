package app.core;

public class UnsupportedConditionException {
}
