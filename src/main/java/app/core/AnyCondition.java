package app.core;

public class AnyCondition {
}
