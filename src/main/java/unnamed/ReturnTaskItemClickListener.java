/*
 * Forwards a click on a return breakdown item to an optional four-argument callback. The callback
 * receives the view, the item as BreakdownItem, the position stored at construction, and the
 * ProductViewHolder's colorIndex. Kinds 0, 1 and 2 run identical code; other kinds throw
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import app.core.warehouse.operations.superapp.returns.breakdown.item.BreakdownItem;
import app.returned.adapter.ProductViewHolder;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ReturnTaskItemClickListener implements View.OnClickListener {
    public final int kind;
    public final int itemPosition;
    /**
     * Must be a ProductViewHolder. Its colorIndex is read on each click, while itemPosition stays
     * fixed.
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
            // Without a callback the click does nothing, and the holder is never cast.
            if (callback != null) {
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // A view passed as null throws before the callback runs.
                callback.invoke(view, (BreakdownItem) this.item, this.itemPosition, ((ProductViewHolder) this.holder).colorIndex);
            }
        } else if (i == 1) {
            Function4 callback = (Function4) this.listener;
            if (callback != null) {
                Intrinsics.checkNotNullExpressionValue(view, "it");
                callback.invoke(view, (BreakdownItem) this.item, this.itemPosition, ((ProductViewHolder) this.holder).colorIndex);
            }
        } else if (i == 2) {
            Function4 callback = (Function4) this.listener;
            if (callback != null) {
                Intrinsics.checkNotNullExpressionValue(view, "it");
                callback.invoke(view, (BreakdownItem) this.item, this.itemPosition, ((ProductViewHolder) this.holder).colorIndex);
            }
        } else {
            throw null;
        }
    }

    public ReturnTaskItemClickListener(int i, int position, Object holder, Object listener, Object item) {
        this.kind = i;
        this.itemPosition = position;
        this.holder = holder;
        this.listener = listener;
        this.item = item;
    }
}
