package app.core;

/** A config item with a name (names are unique in a config, see RequestTracker). */
public abstract class BaseEvent extends BaseEvent2 {
    public final String name;

    public BaseEvent(String name, FilterSet filters, RuleSet rules) {
        super(filters, rules);
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
