/*
 * Forwards a click on a loader breakdown search item to an optional three-argument callback. The
 * callback receives the view, the item cast to LoaderBreakdownSearch, and the stored position.
 * Kinds 0 and 1 behave the same; other kinds throw NullPointerException.
 */
package unnamed;

import android.view.View;

import app.loader.model.LoaderBreakdownSearch;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TaskItemClickListener implements View.OnClickListener {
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
            // When no callback is set, the click is ignored.
            if (callback != null) {
                // A null clicked view throws here, before the callback runs.
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // itemPosition was fixed when the listener was built.
                callback.invoke(view, (LoaderBreakdownSearch) this.item, this.itemPosition);
            }
        } else if (i == 1) {
            Function3 callback = (Function3) this.listener;
            if (callback != null) {
                Intrinsics.checkNotNullExpressionValue(view, "it");
                callback.invoke(view, (LoaderBreakdownSearch) this.item, this.itemPosition);
            }
        } else {
            throw null;
        }
    }

    public TaskItemClickListener(int i, int position, Object listener, Object item) {
        this.kind = i;
        this.itemPosition = position;
        this.listener = listener;
        this.item = item;
    }
}
