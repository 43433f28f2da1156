/*
 * Forwards a long press on a search row to a callback, passing the search item and the position
 * captured when the listener was created.
 */
package app.ui.category;

import android.view.View;

import app.loader.model.LoaderBreakdownSearch;
import kotlin.jvm.functions.Function2;

public final class BreakdownSearchLongClickListener implements View.OnLongClickListener {
    public final Function2 callback;
    public final int position;
    public final LoaderBreakdownSearch search;

    public BreakdownSearchLongClickListener(Function2 callback, LoaderBreakdownSearch search, int position) {
        this.callback = callback;
        this.search = search;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        Function2 callback = this.callback;
        // A null callback does nothing, yet returning true still consumes the long press, so no
        // ordinary click fires afterwards.
        if (callback != null) {
            callback.invoke(this.search, Integer.valueOf(this.position));
        }
        return true;
    }
}
