/*
 * Long-click listener that passes a fixed item and position to a two-argument callback, if one was
 * given.
 */
package app.completed.ui.listener;

import android.view.View;

import app.model.ui.BottomSheetListVhModel;
import kotlin.jvm.functions.Function2;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final Function2 callback;
    public final BottomSheetListVhModel item;
    public final int position;

    public ItemLongClickListener(Function2 callback, BottomSheetListVhModel bottomSheetListVhModel, int i) {
        this.callback = callback;
        this.item = bottomSheetListVhModel;
        this.position = i;
    }

    @Override
    public final boolean onLongClick(View view) {
        Function2 callback = this.callback;
        if (callback != null) {
            callback.invoke(this.item, Integer.valueOf(this.position));
        }
        // Returning true tells Android the long press was consumed, even when no callback ran.
        return true;
    }
}
