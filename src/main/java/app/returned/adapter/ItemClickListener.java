/*
 * Click listener that passes the clicked view, a ProductListItem and its position to an optional
 * three-argument handler. The item and position are fixed at construction.
 */
package app.returned.adapter;

import android.view.View;

import app.core.warehouse.operations.superapp.returns.breakdown.item.ProductListItem;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final Function3 clickHandler;
    public final ProductListItem item;
    public final int position;

    public ItemClickListener(Function3 tripleHandler, ProductListItem productListItem, int i) {
        this.clickHandler = tripleHandler;
        this.item = productListItem;
        this.position = i;
    }

    /**
     * Without a handler the click does nothing. With one, the item is passed on without a null
     * check.
     */
    @Override
    public final void onClick(final View it) {
        if (this.clickHandler != null) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            this.clickHandler.invoke(it, this.item, Integer.valueOf(this.position));
        }
    }
}
