/*
 * Row holder that keeps its item view and carries click and long-click callbacks, which are set
 * after construction.
 */
package app.completed.ui.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.bottomsheet.BottomSheetItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class CompletedItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Null until assigned. Its view, item, position shape matches ItemClickListener, and the
     * long-click field matches ItemLongClickListener.
     */
    public Function3<? super View, ? super BottomSheetItem, ? super Integer, Unit> clickCallback;
    public Function2<? super BottomSheetItem, ? super Integer, Unit> longClickCallback;
    public final View rootView;

    public CompletedItemViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        this.rootView = view;
    }
}
