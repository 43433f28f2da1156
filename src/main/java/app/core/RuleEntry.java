package app.core;

public class RuleEntry {
}
