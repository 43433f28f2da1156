package app.core;

public class RuleInfo {
    public String name;
}
