package app.core;

/** The condition evaluator of a walk over the config, against the given state. */
public class ContextFilter extends ConditionEvaluator {
    public ContextFilter(ViewState state) {
        super(state);
    }
}
