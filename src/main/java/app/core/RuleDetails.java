package app.core;

public class RuleDetails {
}
