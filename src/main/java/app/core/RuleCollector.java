package app.core;

public class RuleCollector {
}
