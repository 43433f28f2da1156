package app.core;

public class RuleInput {
}
