package app.completed.ui;

import android.view.View;

import app.model.ui.BottomSheetListVhModel;
import app.ui.bottomsheet.BottomSheetItem;

import w.m;
import w.r.b.p;
import w.r.b.q_2;
import w.r.c.j;
import w.r.c.k;

/**
 * Turns a three-argument click into the owner's two-argument onItemSelected. The fragment's title
 * replaces the view and position.
 */
public final class ItemClickBridge extends k implements q_2 {
    public final BottomSheetListFragment owner;

    public ItemClickBridge(BottomSheetListFragment bottomSheetListFragment) {
        super(3);
        this.owner = bottomSheetListFragment;
    }

    @Override
    public Object i(Object obj, Object obj2, Object obj3) {
        View view = (View) obj;
        BottomSheetItem item = (BottomSheetItem) obj2;
        ((Number) obj3).intValue();
        j.e(view, "view");
        j.e(item, "data");
        // Every item must be a BottomSheetListVhModel. Any other BottomSheetItem type throws
        // ClassCastException here.
        BottomSheetListVhModel model = (BottomSheetListVhModel) item;
        BottomSheetListFragment fragment = this.owner;
        p callback = fragment.onItemSelected;
        // Does nothing while onItemSelected is unset.
        if (callback != null) {
            callback.k(model, fragment.title);
        }

        return m.a;
    }
}
