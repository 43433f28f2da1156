package unnamed;

import android.view.View;

import app.core.warehouse.operations.superapp.returns.breakdown.item.BreakdownSearchItem;

import w.r.b.q_2;

/**
 * Click handler for a returns search result. Kinds 0 and 1 make the same callback call, and any
 * other kind throws NullPointerException.
 */
public final class ReturnItemClickListener implements View.OnClickListener {
    public final int kind;
    public final int itemPosition;
    public final Object listener;
    public final Object item;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            q_2 callback = (q_2) this.listener;
            // With a null listener the click does nothing; itemPosition is the value captured at
            // construction.
            if (callback != null) {
                w.r.c.j.d(view, "it");
                callback.i(view, (BreakdownSearchItem) this.item, this.itemPosition);
            }
        } else if (i == 1) {
            q_2 callback = (q_2) this.listener;
            if (callback != null) {
                w.r.c.j.d(view, "it");
                callback.i(view, (BreakdownSearchItem) this.item, this.itemPosition);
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
