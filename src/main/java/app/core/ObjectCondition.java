package app.core;

public class ObjectCondition {
}
