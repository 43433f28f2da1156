/*
 * Forwards a long press on a breakdown row to a callback, passing the breakdown and the row
 * position fixed when the listener was made.
 */
package app.ui.category;

import android.view.View;

import app.loader.model.LoaderBreakdownProduct;
import kotlin.jvm.functions.Function2;

public final class BreakdownLongClickListener implements View.OnLongClickListener {
    public final LoaderBreakdownProduct breakdown;
    public final Function2 callback;
    public final int position;

    public BreakdownLongClickListener(Function2 callback, LoaderBreakdownProduct breakdown, int position) {
        this.callback = callback;
        this.breakdown = breakdown;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        Function2 callback = this.callback;
        // A null callback makes the press a no-op, but true is still returned, so the long press
        // counts as consumed and no click follows.
        if (callback != null) {
            callback.invoke(this.breakdown, Integer.valueOf(this.position));
        }
        return true;
    }
}
