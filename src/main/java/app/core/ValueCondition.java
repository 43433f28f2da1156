package app.core;

public class ValueCondition {
}
