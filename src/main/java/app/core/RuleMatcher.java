package app.core;

/** While walking: whether the current rule set matched the lookup of the walk (see LookupFilter). */
public class RuleMatcher extends StackHandler<RuleSet2, Boolean> {
    public LookupFilter context;

    public RuleMatcher() {
        super(RuleSet2.class, Boolean.TRUE);
    }

    @Override
    public Boolean convert(RuleSet2 rules) {
        return context.cachedId != null;
    }
}
