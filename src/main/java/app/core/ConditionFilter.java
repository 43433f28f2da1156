package app.core;

/** While walking: whether the matcher, the condition and the id all let the current node through. */
public class ConditionFilter extends Flag {
    public RuleMatcher matcher;
    public ContextFilter contextFilter;
    public IdFilter idFilter;

    @Override
    public Boolean convert(TreeNode node) {
        return matcher.peek() && contextFilter.isEnabled() && idFilter.isEnabled();
    }
}
