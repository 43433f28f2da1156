package app.core;

public class StringMatchCondition {
}
