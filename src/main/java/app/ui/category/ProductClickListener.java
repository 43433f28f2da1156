/*
 * Forwards a tap on a product-list row to a callback, passing the tapped view, the product and the
 * position captured at construction.
 */
package app.ui.category;

import android.view.View;

import app.loader.model.LoaderBreakdownProductList;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ProductClickListener implements View.OnClickListener {
    public final Function3 callback;
    public final int position;
    public final LoaderBreakdownProductList product;

    public ProductClickListener(Function3 callback, LoaderBreakdownProductList product, int position) {
        this.callback = callback;
        this.product = product;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        Function3 callback = this.callback;
        // Nothing happens when the callback is null; otherwise the view, the product and the
        // position are passed in that order.
        if (callback != null) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            callback.invoke(it, this.product, Integer.valueOf(this.position));
        }
    }
}
