/*
 * Holds a product header row. Its click callback takes the view, item and position; its long-click
 * callback takes the item and position. Both stay null until assigned.
 */
package app.ui.category;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.breakdown.LoaderListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ProductHeaderViewHolder extends RecyclerView.ViewHolder {
    public Function3<? super View, ? super LoaderListItem, ? super Integer, Unit> onItemClick;
    public Function2<? super LoaderListItem, ? super Integer, Unit> onItemLongClick;

    public ProductHeaderViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
    }
}
