/*
 * Forwards a click on a loader breakdown product to an optional four-argument callback. The
 * callback receives the view, the item as LoaderBreakdownProduct, the position stored at
 * construction, and the holder's position field. Kinds 0, 1 and 2 run identical code; other kinds
 * throw NullPointerException.
 */
package unnamed;

import android.view.View;

import app.loader.model.LoaderBreakdownProduct;
import app.ui.category.ProductViewHolder;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleTaskItemClickListener implements View.OnClickListener {
    public final int kind;
    public final int itemPosition;
    /**
     * Must be a ProductViewHolder; its position field is read on every click, unlike itemPosition.
     */
    public final Object holder;
    /**
     * Expected to hold a Function4 or null.
     */
    public final Object listener;
    public final Object item;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            Function4 callback = (Function4) this.listener;
            // A null callback makes the click a no-op, and the holder cast is skipped.
            if (callback != null) {
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // Two positions are passed: the one captured at construction and the holder's
                // current field.
                callback.invoke(view, (LoaderBreakdownProduct) this.item, this.itemPosition, ((ProductViewHolder) this.holder).position);
            }
        } else if (i == 1) {
            Function4 callback = (Function4) this.listener;
            if (callback != null) {
                Intrinsics.checkNotNullExpressionValue(view, "it");
                callback.invoke(view, (LoaderBreakdownProduct) this.item, this.itemPosition, ((ProductViewHolder) this.holder).position);
            }
        } else if (i == 2) {
            Function4 callback = (Function4) this.listener;
            if (callback != null) {
                Intrinsics.checkNotNullExpressionValue(view, "it");
                callback.invoke(view, (LoaderBreakdownProduct) this.item, this.itemPosition, ((ProductViewHolder) this.holder).position);
            }
        } else {
            throw null;
        }
    }

    public VehicleTaskItemClickListener(int i, int position, Object holder, Object listener, Object item) {
        this.kind = i;
        this.itemPosition = position;
        this.holder = holder;
        this.listener = listener;
        this.item = item;
    }
}
