/*
 * View holder for a placeholder row that only stores a click callback and a long-click callback.
 * Both are public, mutable and null until assigned, and nothing here invokes them.
 */
package app.returned.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.returns.breakdown.list.BreakdownListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderHolder extends RecyclerView.ViewHolder {
    public Function3<? super View, ? super BreakdownListItem, ? super Integer, Unit> onItemClick;
    public Function2<? super BreakdownListItem, ? super Integer, Unit> onItemLongClick;

    public PlaceholderHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
    }
}
