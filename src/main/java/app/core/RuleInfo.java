package app.core;

public class RuleInfo {
}
