/*
 * Click listener that binds one row's item and position at construction. It passes them, with the
 * clicked view, to a three-argument callback.
 */
package app.completed.ui.listener;

import android.view.View;

import app.model.ui.BottomSheetListVhModel;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final Function3 callback;
    public final BottomSheetListVhModel item;
    public final int position;

    public ItemClickListener(Function3 callback, BottomSheetListVhModel bottomSheetListVhModel, int i) {
        this.callback = callback;
        this.item = bottomSheetListVhModel;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        Function3 callback = this.callback;
        // A null callback makes the click a no-op, and the callback's result is discarded.
        if (callback != null) {
            Intrinsics.checkNotNullExpressionValue(view, "it");
            callback.invoke(view, this.item, Integer.valueOf(this.position));
        }
    }
}
