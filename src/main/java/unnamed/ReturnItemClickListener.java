/*
 * Forwards a click on a breakdown search list item to an optional three-argument callback. The
 * callback receives the clicked view, the item cast to BreakdownSearchItem, and the stored
 * position. Kinds 0 and 1 run identical code; other kinds throw NullPointerException.
 */
package unnamed;

import android.view.View;

import app.core.warehouse.operations.superapp.returns.breakdown.item.BreakdownSearchItem;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ReturnItemClickListener implements View.OnClickListener {
    public final int kind;
    public final int itemPosition;
    /**
     * Expected to hold a Function3 or null.
     */
    public final Object listener;
    public final Object item;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            Function3 callback = (Function3) this.listener;
            // A null callback turns the click into a no-op.
            if (callback != null) {
                // Throws if the click arrives with a null view.
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // The position is the value captured at construction, not one looked up at click
                // time.
                callback.invoke(view, (BreakdownSearchItem) this.item, this.itemPosition);
            }
        } else if (i == 1) {
            Function3 callback = (Function3) this.listener;
            if (callback != null) {
                Intrinsics.checkNotNullExpressionValue(view, "it");
                callback.invoke(view, (BreakdownSearchItem) this.item, this.itemPosition);
            }
        } else {
            throw null;
        }
    }

    public ReturnItemClickListener(int i, int position, Object listener, Object item) {
        this.kind = i;
        this.itemPosition = position;
        this.listener = listener;
        this.item = item;
    }
}
