package app.core;

/** A named item that may stand twice (RequestTracker warns, not fails). */
public abstract class JsonRequest2 extends BaseEvent {
    public JsonRequest2(String name, FilterSet filters, RuleSet rules) {
        super(name, filters, rules);
    }
}
