package app.completed.ui.listener;

import android.view.View;

import app.model.ui.BottomSheetListVhModel;

import w.r.b.p;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final p callback;
    public final BottomSheetListVhModel item;
    public final int position;

    /**
     * Item and position are fixed at construction and are not re-read from the holder.
     */
    public ItemLongClickListener(p callback, BottomSheetListVhModel bottomSheetListVhModel, int i) {
        this.callback = callback;
        this.item = bottomSheetListVhModel;
        this.position = i;
    }

    @Override
    public final boolean onLongClick(View view) {
        p callback = this.callback;
        if (callback != null) {
            callback.k(this.item, Integer.valueOf(this.position));
        }
        // Returns true even with no callback, so every long click is reported as consumed.
        return true;
    }
}
