/*
 * Long-press listener that forwards a BreakdownItem and its adapter position to an optional
 * two-argument handler. Both values are fixed at construction, so the handler gets what was bound,
 * not a position looked up at press time.
 */
package app.returned.adapter;

import android.view.View;

import app.core.warehouse.operations.superapp.returns.breakdown.item.BreakdownItem;

import kotlin.jvm.functions.Function2;

public final class BreakdownItemLongClickListener implements View.OnLongClickListener {
    public final Function2 longClickHandler;
    public final BreakdownItem item;
    public final int position;

    public BreakdownItemLongClickListener(Function2 pairHandler, BreakdownItem breakdownItem, int i) {
        this.longClickHandler = pairHandler;
        this.item = breakdownItem;
        this.position = i;
    }

    /**
     * Returns true even when no handler is set, so the long press is consumed either way.
     */
    @Override
    public final boolean onLongClick(final View it) {
        Function2 pairHandler = this.longClickHandler;
        if (pairHandler != null) {
            pairHandler.invoke(this.item, Integer.valueOf(this.position));
        }
        return true;
    }
}
