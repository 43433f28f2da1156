package app.completed.ui.listener;

import android.view.View;

import app.model.ui.BottomSheetListVhModel;

import w.r.b.q_2;
import w.r.c.j;

public final class ItemClickListener implements View.OnClickListener {
    public final q_2 callback;
    public final BottomSheetListVhModel item;
    public final int position;

    /**
     * Item and position are fixed at construction, so a holder bound to a new item needs a new
     * listener.
     */
    public ItemClickListener(q_2 callback, BottomSheetListVhModel bottomSheetListVhModel, int i) {
        this.callback = callback;
        this.item = bottomSheetListVhModel;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        q_2 callback = this.callback;
        // A null callback makes the click a no-op.
        if (callback != null) {
            j.d(view, "it");
            callback.i(view, this.item, Integer.valueOf(this.position));
        }
    }
}
