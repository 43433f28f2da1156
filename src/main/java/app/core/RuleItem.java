package app.core;

public class RuleItem {
}
