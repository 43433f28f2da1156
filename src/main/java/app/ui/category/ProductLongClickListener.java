/*
 * Forwards a long press on a product-list row to a callback with the product and the stored
 * position.
 */
package app.ui.category;

import android.view.View;

import app.loader.model.LoaderBreakdownProductList;
import kotlin.jvm.functions.Function2;

public final class ProductLongClickListener implements View.OnLongClickListener {
    public final Function2 callback;
    public final int position;
    public final LoaderBreakdownProductList product;

    public ProductLongClickListener(Function2 callback, LoaderBreakdownProductList product, int position) {
        this.callback = callback;
        this.product = product;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        Function2 callback = this.callback;
        // With no callback the press does nothing, but true is returned either way, so the long
        // press is consumed and no click follows.
        if (callback != null) {
            callback.invoke(this.product, Integer.valueOf(this.position));
        }
        return true;
    }
}
