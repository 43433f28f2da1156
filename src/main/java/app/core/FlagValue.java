package app.core;

/** A named config item that stands as a flag. */
public abstract class FlagValue extends BaseEvent {
    public FlagValue(String name, FilterSet filters, RuleSet rules) {
        super(name, filters, rules);
    }
}
