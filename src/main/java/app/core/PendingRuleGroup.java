package app.core;

public class PendingRuleGroup {
}
