/*
 * Long-press listener that gives a ProductListItem and its captured position to an optional
 * two-argument handler.
 */
package app.returned.adapter;

import android.view.View;

import app.core.warehouse.operations.superapp.returns.breakdown.item.ProductListItem;

import kotlin.jvm.functions.Function2;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final Function2 longClickHandler;
    public final ProductListItem item;
    public final int position;

    public ItemLongClickListener(Function2 pairHandler, ProductListItem productListItem, int i) {
        this.longClickHandler = pairHandler;
        this.item = productListItem;
        this.position = i;
    }

    /**
     * True is returned whether or not the handler exists, so the long press is always consumed.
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
