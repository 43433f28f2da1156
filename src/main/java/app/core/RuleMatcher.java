package app.core;

public class RuleMatcher {
}
