package app.core;

public class BaseCondition {
}
