/*
 * Three-argument click callback for bottom sheet rows. It forwards the clicked item and the owning
 * fragment's title to the fragment's onItemSelected callback.
 */
package app.completed.ui;

import android.view.View;

import app.model.ui.BottomSheetListVhModel;
import app.ui.bottomsheet.BottomSheetItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemClickBridge extends Lambda implements Function3 {
    public final BottomSheetListFragment owner;

    public ItemClickBridge(BottomSheetListFragment bottomSheetListFragment) {
        super(3);
        this.owner = bottomSheetListFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        View view = (View) obj;
        BottomSheetItem item = (BottomSheetItem) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(item, "data");
        // The cast assumes every item is a BottomSheetListVhModel; any other BottomSheetItem
        // throws ClassCastException.
        BottomSheetListVhModel model = (BottomSheetListVhModel) item;
        BottomSheetListFragment fragment = this.owner;
        Function2 callback = fragment.onItemSelected;
        // With no callback set the click is dropped. The result is Unit either way.
        if (callback != null) {
            callback.invoke(model, fragment.title);
        }

        return Unit.INSTANCE;
    }
}
