package app.core;

public class RuleGroup {
}
