/*
 * Long-press listener for BreakdownSearchItem rows that passes the item and its position, both
 * captured once in the constructor, to an optional two-argument handler.
 */
package app.returned.adapter;

import android.view.View;

import app.core.warehouse.operations.superapp.returns.breakdown.item.BreakdownSearchItem;

import kotlin.jvm.functions.Function2;

public final class BreakdownSearchItemLongClickListener implements View.OnLongClickListener {
    public final Function2 longClickHandler;
    public final BreakdownSearchItem item;
    public final int position;

    public BreakdownSearchItemLongClickListener(Function2 pairHandler, BreakdownSearchItem breakdownSearchItem, int i) {
        this.longClickHandler = pairHandler;
        this.item = breakdownSearchItem;
        this.position = i;
    }

    /**
     * A null handler skips the call but still returns true, so the press never falls through to a
     * normal click.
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
