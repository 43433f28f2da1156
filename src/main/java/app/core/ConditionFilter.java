package app.core;

public class ConditionFilter {
}
