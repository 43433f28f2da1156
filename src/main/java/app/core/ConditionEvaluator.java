package app.core;

import java.util.List;

public class ConditionEvaluator extends StackHandler {
    public final ViewState context;

    public ConditionEvaluator(ViewState context) {
        super(ItemSource.class, new EnumFlags(VisibilityFlag.HIDDEN, ExpandFlag.COLLAPSED, EnableFlag.DISABLED));
        this.context = context;
    }

    @Override
    public Object convert(Object o) {
        ItemSource source = (ItemSource) o;
        boolean timed = debugFlag;

        // Any pending item passing makes the result expandable.
        boolean anyPassed = false;
        for (FilterRule item : source.getPendingItems()) {
            Boolean itemPassed = item.evaluate(this.context);
            if (itemPassed != null && itemPassed) {
                anyPassed = true;
                break;
            }
            if (timed) {
                break;
            }
        }

        // All items passing (or no items) makes the result enabled.
        boolean allPassed = true;
        List<FilterRule> items = source.getItems();
        if (items != null) {
            for (FilterRule item : items) {
                Boolean itemPassed = item.evaluate(this.context);
                if (itemPassed == null || !itemPassed) {
                    allPassed = false;
                    break;
                }
                if (timed) {
                    break;
                }
            }
        }

        boolean visible = this.isVisible();
        VisibilityFlag vcFlag = !anyPassed && (!allPassed || visible) ? VisibilityFlag.VISIBLE : VisibilityFlag.HIDDEN;
        ExpandFlag kmFlagx = anyPassed ? ExpandFlag.EXPANDABLE : ExpandFlag.COLLAPSED;
        EnableFlag ciFlagx = allPassed ? EnableFlag.ENABLED : EnableFlag.DISABLED;
        EnumFlags flags = new EnumFlags(vcFlag, kmFlagx, ciFlagx);
        if (timed) {
            Counters.evaluations++;
        }

        return flags;
    }

    public boolean isExpandable() {
        return ((EnumFlags)this.peek()).expandable;
    }

    public boolean isVisible() {
        return ((EnumFlags)this.peek()).visible;
    }

    public boolean isEnabled() {
        return ((EnumFlags)this.peek()).enabled;
    }
}
